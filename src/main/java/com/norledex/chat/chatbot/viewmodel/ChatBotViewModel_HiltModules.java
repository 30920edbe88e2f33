/*
 * Holds the two Dagger modules that make ChatBotViewModel resolvable by class through Hilt's
 * ViewModel maps.
 */
package com.norledex.chat.chatbot.viewmodel;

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

/**
 * Registers ChatBotViewModel in Hilt's ViewModel key set and binds it into the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = ChatBotViewModel.class
)
public final class ChatBotViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChatBotViewModel.class)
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
    @LazyClassKey(ChatBotViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatBotViewModel viewModel);
  }
}
