/*
 * Exposes one shared factory instance through a static final field, created once when the class
 * loads.
 */
package com.norledex.rallaren.models;

public abstract class ErrorListProvideFactoryHolder {
    public static final RallarenErrorListViewModel_HiltModules_KeyModule_ProvideFactory provideFactory =
            new RallarenErrorListViewModel_HiltModules_KeyModule_ProvideFactory();
}
