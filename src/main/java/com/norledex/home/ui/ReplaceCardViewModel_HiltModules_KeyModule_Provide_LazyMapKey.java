/*
 * Holds ReplaceCardViewModel's fully qualified name as the KeyModule lazy map key, the same string
 * as the BindsModule key.
 */
package com.norledex.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReplaceCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.home.ui.ReplaceCardViewModel";
}
