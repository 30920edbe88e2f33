/*
 * Stores the same fully qualified LandingViewModel name used by the BindsModule key, here for the
 * KeyModule entry, so that the two map entries line up.
 */
package com.norledex.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.home.ui.LandingViewModel";
}
