/*
 * String form of the class key for KeyModule's key-set entry; it matches BindsModule's key, so
 * both entries name the same view model.
 */
package com.norledex.app.modules.onDemandRedemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnDemandRedemptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel";
}
