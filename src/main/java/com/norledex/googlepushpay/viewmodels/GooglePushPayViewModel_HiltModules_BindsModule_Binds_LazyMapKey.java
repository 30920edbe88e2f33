/*
 * Gives the lazy class key of the binds entry as the view model's fully qualified class name, held
 * in a string.
 */
package com.norledex.googlepushpay.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GooglePushPayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel";
}
