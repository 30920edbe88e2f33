/*
 * Stores the fully qualified IgniteViewModel class name, which serves as the lazy class key for
 * BindsModule's map entry.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IgniteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel";
}
