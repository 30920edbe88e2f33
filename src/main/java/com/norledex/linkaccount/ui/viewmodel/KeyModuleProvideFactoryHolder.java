/*
 * Holds the one eagerly created KeyModule provide factory that create() returns every time.
 */
package com.norledex.linkaccount.ui.viewmodel;

public abstract class KeyModuleProvideFactoryHolder {
  public static final LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkAccountViewModel_HiltModules_KeyModule_ProvideFactory();
}
