/*
 * Holds MoreViewModel's class name as a string for BindsModule's lazy map key, resolved by name.
 */
package com.norledex.more.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.more.ui.MoreViewModel";
}
