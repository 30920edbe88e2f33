/*
 * Registers SearchTransactionFragmentViewModel with Hilt's view-model lookup through two Dagger
 * modules keyed by the same lazy class key. KeyModule is installed in ActivityRetainedComponent
 * and adds the class to the key set. BindsModule is installed in ViewModelComponent and maps that
 * key to the view model itself as a ViewModel.
 */
package com.norledex.app.modules.accounts.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SearchTransactionFragmentViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTransactionFragmentViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchTransactionFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, since the map key (the class) is what records that this view
      // model is injectable.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchTransactionFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchTransactionFragmentViewModel viewModel);
  }
}
