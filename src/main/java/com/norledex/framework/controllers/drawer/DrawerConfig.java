/*
 * Empty type returned by ActionCallback.getConfig; it carries no state.
 */
package com.norledex.framework.controllers.drawer;

public class DrawerConfig {
}
