package com.norledex.transferfunds.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class containing the string map key used to bind TransferFundsViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class TransferFundsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class name as the BindsModule key; both must stay in step with the class's real name.
   */
  public static String lazyClassKeyName = "com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel";
}
