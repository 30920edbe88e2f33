package com.norledex.threeds.ui.screens.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to statically provide the key for the map with a lazily initialized value.
 */
@DaggerGenerated
@IdentifierNameString
public final class VerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the fully qualified class name as a string so the lazy map key can be resolved without
   * loading the class; it must track the class name if it moves.
   */
  public static String lazyClassKeyName = "com.norledex.threeds.ui.screens.verification.VerificationViewModel";
}
