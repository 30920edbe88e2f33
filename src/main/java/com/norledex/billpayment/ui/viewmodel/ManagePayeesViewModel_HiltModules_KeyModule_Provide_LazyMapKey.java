/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule map entry.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ManagePayeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel";
}
