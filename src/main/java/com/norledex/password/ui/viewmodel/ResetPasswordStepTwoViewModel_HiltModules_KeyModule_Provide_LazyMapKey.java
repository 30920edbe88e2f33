/*
 * Names ResetPasswordStepTwoViewModel by its full class name as a key; IdentifierNameString lets
 * shrinkers rewrite it on renaming.
 */
package com.norledex.password.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordStepTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel";
}
