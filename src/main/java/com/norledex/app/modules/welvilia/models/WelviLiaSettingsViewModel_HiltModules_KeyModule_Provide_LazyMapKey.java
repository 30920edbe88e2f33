/*
 * Holds the fully qualified view model class name serving as the lazy class key of KeyModule's
 * key-set entry.
 */
package com.norledex.app.modules.welvilia.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WelviLiaSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel";
}
