/*
 * Empty view-with-fragment component with no bindings or state, present only as the
 * ViewWithFragmentC type.
 */
package com.norledex.app;

public final class ViewWithFragmentComponentImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
  public ViewWithFragmentComponentImpl() {
  }
}
