/*
 * Builds ChatViewModel instances for Dagger. The two providers are stored by create or the
 * constructor, and every get call asks each provider for a value and hands both to newInstance,
 * which runs the view model constructor. Whether get returns shared dependencies depends on the
 * provider bindings, not on this class.
 */
package com.norledex.chat.viewmodel;

import com.norledex.chat.livechat.tools.LiveChatWrapper;
import com.norledex.common.ChatStateProviderUseCase;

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
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public final Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider;

  public final Provider<LiveChatWrapper> liveChatWrapperProvider;

  public ChatViewModel_Factory(Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider,
      Provider<LiveChatWrapper> liveChatWrapperProvider) {
    this.chatStateProviderUseCaseProvider = chatStateProviderUseCaseProvider;
    this.liveChatWrapperProvider = liveChatWrapperProvider;
  }

  @Override
  public ChatViewModel get() {
    // Argument order, use case first and wrapper second, has to match the ChatViewModel
    // constructor called in newInstance.
    return newInstance(chatStateProviderUseCaseProvider.get(), liveChatWrapperProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider,
      Provider<LiveChatWrapper> liveChatWrapperProvider) {
    return new ChatViewModel_Factory(chatStateProviderUseCaseProvider, liveChatWrapperProvider);
  }

  public static ChatViewModel newInstance(ChatStateProviderUseCase chatStateProviderUseCase,
      LiveChatWrapper liveChatWrapper) {
    return new ChatViewModel(chatStateProviderUseCase, liveChatWrapper);
  }
}
