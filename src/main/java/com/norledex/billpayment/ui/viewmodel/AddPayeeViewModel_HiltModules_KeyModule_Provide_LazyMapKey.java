/*
 * Holds the string class key for the KeyModule entry, which must equal AddPayeeViewModel's fully
 * qualified name exactly.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddPayeeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel";
}
