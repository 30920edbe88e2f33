/*
 * Holds the fully qualified view model class name used as the lazy class key for KeyModule's
 * key-set entry, matching the string that BindsModule's entry uses.
 */
package com.norledex.rallaren.transactionhistory.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RallaRenStopTransferTermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel";
}
