/*
 * Gives the binds module's lazy map key as the view model's fully qualified class name.
 */
package com.norledex.openbanking.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OpenBankingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.openbanking.screen.OpenBankingViewModel";
}
