/*
 * Supplies the chat bot session. get() resolves the SessionBacking provider and hands the result
 * to the static provideChatBotSession, which asks the ChatBotModule singleton to build the
 * session.
 */
package com.norledex.chat.di;

import com.norledex.android.mobi.banking.modules.chat.ChatBotSession;
import com.norledex.android.mobi.banking.session.SessionBacking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatBotModule_ProvideChatBotSessionFactory implements Factory<ChatBotSession> {
  public final Provider<SessionBacking> sessionBackingProvider;

  public ChatBotModule_ProvideChatBotSessionFactory(
      Provider<SessionBacking> sessionBackingProvider) {
    this.sessionBackingProvider = sessionBackingProvider;
  }

  @Override
  public ChatBotSession get() {
    // The backing is fetched on every call and nothing is cached, so repeated calls ask the module
    // again.
    return provideChatBotSession(sessionBackingProvider.get());
  }

  public static ChatBotModule_ProvideChatBotSessionFactory create(
      Provider<SessionBacking> sessionBackingProvider) {
    return new ChatBotModule_ProvideChatBotSessionFactory(sessionBackingProvider);
  }

  public static ChatBotSession provideChatBotSession(SessionBacking sessionBacking) {
    // A null from the module becomes a NullPointerException here, so a null session never reaches
    // the injection target.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideChatBotSession(sessionBacking));
  }
}
