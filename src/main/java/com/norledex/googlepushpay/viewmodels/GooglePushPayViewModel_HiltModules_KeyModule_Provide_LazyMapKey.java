/*
 * Gives the same class-name string as the lazy class key of the key-set entry in KeyModule.
 */
package com.norledex.googlepushpay.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GooglePushPayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel";
}
