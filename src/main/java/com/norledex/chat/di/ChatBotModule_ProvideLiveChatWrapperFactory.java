/*
 * Supplies the LiveChatWrapper by asking the ChatBotModule singleton, and needs no dependencies of
 * its own.
 */
package com.norledex.chat.di;

import com.norledex.chat.livechat.tools.LiveChatWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only metadata on this class: get() itself calls the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatBotModule_ProvideLiveChatWrapperFactory implements Factory<LiveChatWrapper> {
  @Override
  public LiveChatWrapper get() {
    return provideLiveChatWrapper();
  }

  public static ChatBotModule_ProvideLiveChatWrapperFactory create() {
    // Because the factory holds no state, one instance serves all callers, and the nested holder
    // class creates it on first access.
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatWrapper provideLiveChatWrapper() {
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideLiveChatWrapper());
  }

  private static final class InstanceHolder {
    static final ChatBotModule_ProvideLiveChatWrapperFactory INSTANCE = new ChatBotModule_ProvideLiveChatWrapperFactory();
  }
}
