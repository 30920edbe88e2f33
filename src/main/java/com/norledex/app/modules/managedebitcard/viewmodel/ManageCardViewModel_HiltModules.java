/*
 * Registers ManageCardViewModel with Hilt in two halves under the same lazily resolved class key.
 * BindsModule, installed in the view-model component, puts the instance into the ViewModel map.
 * KeyModule, installed in the activity-retained component, adds a true entry to the key set,
 * marking the class as a Hilt view model.
 */
package com.norledex.app.modules.managedebitcard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ManageCardViewModel.class
)
public final class ManageCardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ManageCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ManageCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
