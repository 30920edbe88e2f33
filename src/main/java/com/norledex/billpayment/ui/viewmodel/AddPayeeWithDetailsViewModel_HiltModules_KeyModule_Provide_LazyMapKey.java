/*
 * String form of the class key for the KeyModule entry, which must spell
 * AddPayeeWithDetailsViewModel's fully qualified name exactly.
 */
package com.norledex.billpayment.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddPayeeWithDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel";
}
