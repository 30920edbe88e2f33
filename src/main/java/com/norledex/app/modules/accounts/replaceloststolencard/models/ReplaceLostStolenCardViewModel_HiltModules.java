/*
 * Registers ReplaceLostStolenCardViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class key to the key set in the activity-retained component. BindsModule maps the same
 * class key to the injected instance in the view model component. Both halves use the same class
 * as the key, so a request for that class resolves to the @Inject constructor.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.models;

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
    topLevelClass = ReplaceLostStolenCardViewModel.class
)
public final class ReplaceLostStolenCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReplaceLostStolenCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReplaceLostStolenCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceLostStolenCardViewModel vm);
  }
}
