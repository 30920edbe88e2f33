/*
 * Registers SignOnViewModel with Hilt's view-model lookup through two Dagger modules. One binds
 * the class into a string-keyed ViewModel map in the ViewModelComponent. The other adds the same
 * key string to a key set in the ActivityRetainedComponent.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SignOnViewModel.class
)
public final class SignOnViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignOnViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds exactly, so renaming or moving the class means
      // changing both strings.
      return "com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel";
    }
  }
}
