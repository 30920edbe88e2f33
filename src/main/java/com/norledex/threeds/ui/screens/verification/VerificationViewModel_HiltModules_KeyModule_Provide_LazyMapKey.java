package com.norledex.threeds.ui.screens.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to statically provide the key for the map with a lazily initialized value.
 */
@DaggerGenerated
@IdentifierNameString
public final class VerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class name string as the binds key; both must name the same class for the binding and key
   * set to line up.
   */
  public static String lazyClassKeyName = "com.norledex.threeds.ui.screens.verification.VerificationViewModel";
}
