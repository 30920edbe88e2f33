/*
 * Declares a class with no fields, methods or constructors beyond the default one.
 */
package com.norledex.app.integration.binding;

public class EmptyListBindingModel {
}
