/*
 * Keeps one shared instance of the key-module provide factory, which that factory's create()
 * returns on every call.
 */
package com.norledex.rallaren.contacts;

public abstract class ProvideFactoryHolder {
  public static final RallarenAddContactViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new RallarenAddContactViewModel_HiltModules_KeyModule_ProvideFactory();
}
