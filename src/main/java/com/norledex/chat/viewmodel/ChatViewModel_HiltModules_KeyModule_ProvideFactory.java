package com.norledex.chat.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key set entry; the qualifier ties it to HiltViewModelMap.KeySet.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory keeps no state, so the holder's one instance serves every caller.
  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ChatKeyHolder.keyProvideFactory;
  }

  public static boolean provide() {
    return ChatViewModel_HiltModules.KeyModule.provide();
  }
}
