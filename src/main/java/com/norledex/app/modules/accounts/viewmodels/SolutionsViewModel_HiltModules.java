/*
 * Makes SolutionsViewModel reachable through Hilt's view-model map using two modules that share
 * the lazy class key SolutionsViewModel.class.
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
    topLevelClass = SolutionsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolutionsViewModel_HiltModules {
  // Installed in ActivityRetainedComponent, where the key set is read to decide whether a
  // requested view model class is handled by Hilt.
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SolutionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    // This is a Binds method rather than a Provides method. It exposes the concrete view model as
    // a ViewModel under the same key, only inside ViewModelComponent.
    @Binds
    @IntoMap
    @LazyClassKey(SolutionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SolutionsViewModel viewModel);
  }
}
