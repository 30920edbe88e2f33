/*
 * Declares two Hilt modules for SignOnScreenFragmentViewModel. BindsModule puts the instance into
 * the ViewModel map, keyed by class, in the ViewModelComponent. KeyModule adds the class to the
 * key set in the activity-retained component, so Hilt can recognise the view model as injectable.
 */
package com.norledex.welcome.viewmodel;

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
    topLevelClass = SignOnScreenFragmentViewModel.class
)
public final class SignOnScreenFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SignOnScreenFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignOnScreenFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SignOnScreenFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
