/*
 * Registers RallarenSettingsViewModel with Hilt's view model lookup through two modules that share
 * one lazy class key. KeyModule adds a true entry to the key set in the activity-retained
 * component, and BindsModule adds the class to the view model map in the view model component.
 */
package com.norledex.rallaren.settings;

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
    topLevelClass = RallarenSettingsViewModel.class
)
public final class RallarenSettingsViewModel_HiltModules {
  /**
   * Marks RallarenSettingsViewModel as a Hilt view model so the default factory can tell it apart
   * from other classes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RallarenSettingsViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The map value under this key is the RallarenSettingsViewModel that the component builds,
     * exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RallarenSettingsViewModel.class)
    public abstract ViewModel binds(RallarenSettingsViewModel vm);
  }
}
