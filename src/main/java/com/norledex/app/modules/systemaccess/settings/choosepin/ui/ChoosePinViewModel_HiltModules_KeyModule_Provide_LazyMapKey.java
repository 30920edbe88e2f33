/*
 * The class-name string for KeyModule's lazy class key. It names the same view model as the
 * BindsModule key, so the key-set entry and the binding line up.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChoosePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel";
}
