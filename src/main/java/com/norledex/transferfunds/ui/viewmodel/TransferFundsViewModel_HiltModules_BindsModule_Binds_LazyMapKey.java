package com.norledex.transferfunds.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class containing the string map key used to bind TransferFundsViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class TransferFundsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified class name exactly; renaming or moving the class without
   * updating this string breaks the lazy key lookup.
   */
  public static String lazyClassKeyName = "com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel";
}
