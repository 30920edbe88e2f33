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
public final class ViewEStatementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Matches the binds lazy key name.
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel";
}
