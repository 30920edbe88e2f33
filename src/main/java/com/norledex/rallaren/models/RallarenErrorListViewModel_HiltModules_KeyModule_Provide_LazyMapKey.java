/*
 * Holds the fully qualified class-name string serving as RallarenErrorListViewModel's lazy map key
 * for the key-set entry.
 */
package com.norledex.rallaren.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RallarenErrorListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.rallaren.models.RallarenErrorListViewModel";
}
