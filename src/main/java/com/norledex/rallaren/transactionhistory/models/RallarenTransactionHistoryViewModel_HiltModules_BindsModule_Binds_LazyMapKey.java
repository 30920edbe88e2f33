/*
 * Holds the fully qualified view model class name used as the lazy class key for BindsModule's map
 * entry, so the key is kept as a string rather than a class reference.
 */
package com.norledex.rallaren.transactionhistory.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RallarenTransactionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel";
}
