/*
 * String form of the class key for the BindsModule entry, which must spell
 * CancelBillPaymentsViewModel's fully qualified name exactly.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CancelBillPaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel";
}
