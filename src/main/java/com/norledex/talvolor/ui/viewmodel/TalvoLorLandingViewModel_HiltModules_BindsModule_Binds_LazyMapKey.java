/*
 * Holds the fully qualified class name behind the binding module's lazy class key, so the map
 * entry can be matched by name rather than by class reference.
 */
package com.norledex.talvolor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TalvoLorLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel";
}
