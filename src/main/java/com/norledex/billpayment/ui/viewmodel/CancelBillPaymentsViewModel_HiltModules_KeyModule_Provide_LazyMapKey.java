/*
 * Holds the fully qualified class name of CancelBillPaymentsViewModel as a string, for use as a
 * lazy class key.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CancelBillPaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel";
}
