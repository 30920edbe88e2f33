/*
 * Records the fully qualified class name used as the lazy class key for
 * SignOnScreenFragmentViewModel's KeyModule key-set entry.
 */
package com.norledex.welcome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SignOnScreenFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel";
}
