/*
 * Holds LandingViewModel's fully qualified class name as the lazy map key for the BindsModule
 * binding; it must match the class's real package and name.
 */
package com.norledex.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.home.ui.LandingViewModel";
}
