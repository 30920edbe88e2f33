/*
 * Holds the fully qualified view model class name used as the lazy class key of BindsModule's map
 * entry.
 */
package com.norledex.app.modules.welvilia.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WelviLiaSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel";
}
