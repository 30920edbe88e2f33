/*
 * Empty view-level component with no bindings or state, present only as the ViewC type.
 */
package com.norledex.app;

public final class ViewComponentImpl extends MainApplication_HiltComponents.ViewC {
  public ViewComponentImpl() {
  }
}
