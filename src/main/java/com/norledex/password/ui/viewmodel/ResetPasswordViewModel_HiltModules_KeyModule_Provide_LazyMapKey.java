/*
 * Full class name of ResetPasswordViewModel as a key; IdentifierNameString lets shrinkers update
 * it after renaming.
 */
package com.norledex.password.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.password.ui.viewmodel.ResetPasswordViewModel";
}
