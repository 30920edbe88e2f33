/*
 * Holds the fully qualified class name behind the binding module's lazy class key, so the map
 * entry for this view model is matched by name rather than by class reference.
 */
package com.norledex.talvolor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TalvoLorTermsAndConditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel";
}
