/*
 * Exposes one shared factory instance through a static final field, built once at class load.
 */
package com.norledex.rallaren.models;

public abstract class MoveMoneyViewModelProvideHolder {
    public static final MoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new MoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
}
