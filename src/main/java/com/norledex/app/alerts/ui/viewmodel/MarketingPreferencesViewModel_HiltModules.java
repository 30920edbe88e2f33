package com.norledex.app.alerts.ui.viewmodel;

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

/**
 * Hilt modules that register MarketingPreferencesViewModel in the Hilt view model maps.
 */
@OriginatingElement(
    topLevelClass = MarketingPreferencesViewModel.class
)
public final class MarketingPreferencesViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, and marks this class as a key in the set of Hilt
   * view models.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MarketingPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model into the ViewModel map that is scoped to the view model
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding, so Dagger supplies the instance through MarketingPreferencesViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketingPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketingPreferencesViewModel vm);
  }
}
