/*
 * Lets a page fragment say whether the tab layout should be shown.
 */
package com.norledex.framework.controllers.multiuse;

public interface TabLayoutCheckVisibilityListener {
    boolean shouldShowTabLayout();
}
