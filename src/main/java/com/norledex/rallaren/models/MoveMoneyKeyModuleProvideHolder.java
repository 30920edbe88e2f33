/*
 * Exposes one shared factory instance through a static final field, created once when the class
 * loads.
 */
package com.norledex.rallaren.models;

public abstract class MoveMoneyKeyModuleProvideHolder {
    public static final RallarenMoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new RallarenMoveMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
}
