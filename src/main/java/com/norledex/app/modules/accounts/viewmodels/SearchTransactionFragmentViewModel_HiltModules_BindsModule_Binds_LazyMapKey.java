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
public final class SearchTransactionFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Has to match the class used in the BindsModule lazy class key.
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel";
}
