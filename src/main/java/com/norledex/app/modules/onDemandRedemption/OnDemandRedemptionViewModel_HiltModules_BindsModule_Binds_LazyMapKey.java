/*
 * String form of the class key for BindsModule's lazy map entry, so building the key needs no
 * class loading.
 */
package com.norledex.app.modules.onDemandRedemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnDemandRedemptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel";
}
