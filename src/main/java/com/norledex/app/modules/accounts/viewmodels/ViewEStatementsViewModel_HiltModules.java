/*
 * Wires ViewEStatementsViewModel into Hilt's view-model lookup. KeyModule adds its class to the
 * key set in ActivityRetainedComponent, and BindsModule maps the same class key to the instance as
 * a ViewModel in ViewModelComponent.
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
    topLevelClass = ViewEStatementsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewEStatementsViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ViewEStatementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the constant true carries no other meaning in the
      // key set.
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
    // As an abstract Binds method it has no body; Dagger supplies the view model's own binding
    // under the ViewModel type.
    @Binds
    @IntoMap
    @LazyClassKey(ViewEStatementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewEStatementsViewModel viewModel);
  }
}
