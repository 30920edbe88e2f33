/*
 * Holds the same class name as the binds module's key, so both map entries line up under one view
 * model.
 */
package com.norledex.openbanking.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OpenBankingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.openbanking.screen.OpenBankingViewModel";
}
