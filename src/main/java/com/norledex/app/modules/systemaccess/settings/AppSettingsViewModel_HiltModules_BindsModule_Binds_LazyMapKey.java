/*
 * Holds the fully qualified class name used as BindsModule's lazy map key. It must match
 * AppSettingsViewModel's real name for the map entry to be found.
 */
package com.norledex.app.modules.systemaccess.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel";
}
