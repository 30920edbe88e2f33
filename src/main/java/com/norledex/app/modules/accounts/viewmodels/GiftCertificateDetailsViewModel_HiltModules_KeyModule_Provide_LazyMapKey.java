package com.norledex.app.modules.accounts.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A proxy of the key that is intended to be used to lazily create the {@link androidx.lifecycle.ViewModel} via map multi-binding.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCertificateDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified class name used as the lazy map key, so it has to match the view model's real
  // name or the lazy lookup finds no entry.
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel";
}
