/*
 * Registers ProfileLandingViewModel with Hilt's view model support through two Dagger modules. The
 * key module, installed in the activity-retained component, adds the class to the view model key
 * set. The binds module, installed in the view model component, maps the same class key to the
 * concrete view model, and that mapping is what gets it created.
 */
package com.norledex.profile.ui.viewmodel;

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
    topLevelClass = ProfileLandingViewModel.class
)
public final class ProfileLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel under the same lazy class key used by the key
     * module, so the two keys must stay in step.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileLandingViewModel vm);
  }
}
