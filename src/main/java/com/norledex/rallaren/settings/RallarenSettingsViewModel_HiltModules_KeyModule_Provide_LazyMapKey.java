/*
 * Supplies the fully qualified view model class name as a string, the form used for the lazy class
 * key of KeyModule's key-set entry instead of a Class object.
 */
package com.norledex.rallaren.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RallarenSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String RallarenSettingsViewModel = "com.norledex.rallaren.settings.RallarenSettingsViewModel";

  public static String lazyClassKeyName = RallarenSettingsViewModel;
}
