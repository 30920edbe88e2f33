/*
 * Registers LiveChatViewModel with Hilt's view model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class key to the key set. BindsModule, in the view model
 * component, maps the same class key to the LiveChatViewModel bound as a ViewModel.
 */
package com.norledex.chat.livechat.ui.viewmodel;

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
    topLevelClass = LiveChatViewModel.class
)
public final class LiveChatViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LiveChatViewModel.class)
    public static boolean provide() {
      // The true value is only the payload of the map entry; the class key is what marks
      // LiveChatViewModel.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LiveChatViewModel.class)
    public abstract ViewModel binds(LiveChatViewModel vm);
  }
}
