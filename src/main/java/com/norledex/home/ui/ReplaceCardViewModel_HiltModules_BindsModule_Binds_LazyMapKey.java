/*
 * Holds ReplaceCardViewModel's fully qualified name as the BindsModule lazy map key; it must
 * follow that class if it moves.
 */
package com.norledex.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReplaceCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.home.ui.ReplaceCardViewModel";
}
