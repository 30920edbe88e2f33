/*
 * Holds the fully qualified class-name string acting as RallarenMoveMoneyViewModel's lazy map key
 * for the key-set entry.
 */
package com.norledex.rallaren.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RallarenMoveMoneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.rallaren.models.RallarenMoveMoneyViewModel";
}
