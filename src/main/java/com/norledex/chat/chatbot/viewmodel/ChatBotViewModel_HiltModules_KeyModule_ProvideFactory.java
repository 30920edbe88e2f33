/*
 * Factory for KeyModule's marker entry: get always returns true by delegating to
 * KeyModule.provide, and create returns the one shared instance held by KeyModuleFactoryHolder
 * instead of allocating.
 */
package com.norledex.chat.chatbot.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatBotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatBotViewModel_HiltModules.KeyModule.provide();
  }
}
