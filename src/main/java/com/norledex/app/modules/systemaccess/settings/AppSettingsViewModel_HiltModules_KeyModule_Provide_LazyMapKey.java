/*
 * Class-name key for KeyModule's map entry. It matches BindsModule's key string, so both maps
 * refer to the same view model.
 */
package com.norledex.app.modules.systemaccess.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel";
}
