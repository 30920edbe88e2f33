/*
 * Stores the fully qualified name of RewardsHubViewModel, the string key of its ViewModel map
 * binding.
 */
package com.norledex.android.mobi.banking.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RewardsHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.viewmodel.RewardsHubViewModel";
}
