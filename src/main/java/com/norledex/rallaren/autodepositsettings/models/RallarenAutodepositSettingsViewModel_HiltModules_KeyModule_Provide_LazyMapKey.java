/*
 * Holds the same class name as the BindsModule key, here keying KeyModule's key-set entry, so both
 * map entries name the same ViewModel.
 */
package com.norledex.rallaren.autodepositsettings.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RallarenAutodepositSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel";
}
