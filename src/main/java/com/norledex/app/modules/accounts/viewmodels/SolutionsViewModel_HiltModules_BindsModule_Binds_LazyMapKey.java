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
public final class SolutionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name string that the lazy key resolves; it must stay in step with the class if the class
  // is renamed.
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.SolutionsViewModel";
}
