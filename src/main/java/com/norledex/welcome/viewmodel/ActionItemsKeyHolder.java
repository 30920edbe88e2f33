/*
 * Holds the one shared key factory instance that ProvideFactory.create() returns for
 * ActionItemsViewModel.
 */
package com.norledex.welcome.viewmodel;

public abstract class ActionItemsKeyHolder {
  public static final ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory();
}
