/*
 * Stores ResetPasswordViewModel's full class name as its map key; IdentifierNameString keeps it
 * valid after shrinker renaming.
 */
package com.norledex.password.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.password.ui.viewmodel.ResetPasswordViewModel";
}
