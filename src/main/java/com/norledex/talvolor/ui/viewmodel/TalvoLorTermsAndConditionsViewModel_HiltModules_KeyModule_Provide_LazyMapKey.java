/*
 * Holds the fully qualified class name behind the key module's lazy class key, so the key-set
 * entry for this view model is matched by name rather than by class reference.
 */
package com.norledex.talvolor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TalvoLorTermsAndConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel";
}
