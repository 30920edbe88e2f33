/*
 * Builds LiveChatViewModel instances for Dagger. The three providers are stored once, by create or
 * the constructor, and each get call asks every provider for a value and hands all three to
 * newInstance, which calls the view model constructor. Whether those values are shared or new
 * depends on how each provider is bound, not on this class.
 */
package com.norledex.chat.livechat.ui.viewmodel;

import com.norledex.chat.data.ChatBotRepository;
import com.norledex.chat.livechat.tools.LiveChatWrapper;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatViewModel_Factory implements Factory<LiveChatViewModel> {
  public final Provider<ChatBotRepository> chatBotRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public final Provider<LiveChatWrapper> liveChatWrapperProvider;

  public LiveChatViewModel_Factory(Provider<ChatBotRepository> chatBotRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<LiveChatWrapper> liveChatWrapperProvider) {
    this.chatBotRepositoryProvider = chatBotRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.liveChatWrapperProvider = liveChatWrapperProvider;
  }

  @Override
  public LiveChatViewModel get() {
    // Arguments go repository first, dispatcher provider second and wrapper third, matching the
    // constructor called in newInstance.
    return newInstance(chatBotRepositoryProvider.get(), coroutineDispatcherProvider.get(), liveChatWrapperProvider.get());
  }

  // Only wraps the providers; none of them is called until get runs.
  public static LiveChatViewModel_Factory create(
      Provider<ChatBotRepository> chatBotRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<LiveChatWrapper> liveChatWrapperProvider) {
    return new LiveChatViewModel_Factory(chatBotRepositoryProvider, coroutineDispatcherProvider, liveChatWrapperProvider);
  }

  public static LiveChatViewModel newInstance(ChatBotRepository chatBotRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider, LiveChatWrapper liveChatWrapper) {
    return new LiveChatViewModel(chatBotRepository, coroutineDispatcherProvider, liveChatWrapper);
  }
}
