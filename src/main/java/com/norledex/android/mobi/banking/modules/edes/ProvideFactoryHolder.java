/*
 * Holds the single factory instance that the key module factory's create method returns, built
 * when this class is first loaded.
 */
package com.norledex.android.mobi.banking.modules.edes;

public abstract class ProvideFactoryHolder {

  public static final EdesViewModel_HiltModules_KeyModule_ProvideFactory provideFactory =
      new EdesViewModel_HiltModules_KeyModule_ProvideFactory();

}
