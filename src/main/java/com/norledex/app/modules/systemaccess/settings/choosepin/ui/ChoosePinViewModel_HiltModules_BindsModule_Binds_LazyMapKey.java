/*
 * Holds the view model's fully qualified class name as the string form of BindsModule's lazy class
 * key, so the key can be matched by name without loading the class.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChoosePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel";
}
