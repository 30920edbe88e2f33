/*
 * Fully qualified view model class name, the lazy class key for BindsModule's map entry.
 */
package com.norledex.app.modules.welvilia.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WelviLiaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.app.modules.welvilia.models.WelviLiaViewModel";
}
