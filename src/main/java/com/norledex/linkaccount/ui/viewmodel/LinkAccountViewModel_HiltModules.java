/*
 * Registers LinkAccountViewModel with Hilt through two modules. KeyModule, installed in the
 * activity-retained component, adds the class as a key in the view-model key set. BindsModule,
 * installed in the view-model component, maps the same class key to the injected instance.
 */
package com.norledex.linkaccount.ui.viewmodel;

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
    topLevelClass = LinkAccountViewModel.class
)
public final class LinkAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LinkAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; the class key on the method is what registers the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LinkAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LinkAccountViewModel vm);
  }
}
