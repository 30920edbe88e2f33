/*
 * Holds the view model's fully qualified class name as its map key; IdentifierNameString keeps the
 * string in step if a shrinker renames the class.
 */
package com.norledex.password.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordStepTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel";
}
