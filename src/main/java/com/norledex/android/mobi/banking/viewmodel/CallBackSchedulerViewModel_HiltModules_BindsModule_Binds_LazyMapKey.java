/*
 * Stores the fully qualified name of CallBackSchedulerViewModel, used as the string key of its
 * ViewModel map binding.
 */
package com.norledex.android.mobi.banking.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CallBackSchedulerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel";
}
