/*
 * Supplies the Boolean key-set entry for LiveChatViewModel. Both get and provide end in
 * KeyModule.provide, and because the factory holds no state, create hands back the single instance
 * kept in LiveChatKeyHolder instead of building a new one.
 */
package com.norledex.chat.livechat.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LiveChatKeyHolder.keyProvideFactory;
  }

  public static boolean provide() {
    return LiveChatViewModel_HiltModules.KeyModule.provide();
  }
}
