/*
 * Records the fully qualified class name used as the lazy class key for the BindsModule map entry.
 */
package com.norledex.welcome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ActionItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.welcome.viewmodel.ActionItemsViewModel";
}
