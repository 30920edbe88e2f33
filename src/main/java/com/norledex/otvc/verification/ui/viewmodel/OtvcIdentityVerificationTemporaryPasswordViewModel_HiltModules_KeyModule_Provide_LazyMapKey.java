/*
 * String form of the lazy key for the key-set entry, kept as a name so a code shrinker can update
 * it on renaming.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel";
}
