/*
 * Holds the fully qualified class name that serves as the lazy map key for BindsModule's entry, so
 * the key is resolved by name rather than by a class literal.
 */
package com.norledex.rallaren.autodepositsettings.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RallarenAutodepositSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel";
}
