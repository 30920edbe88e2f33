/*
 * Writes a ChatBotWebViewFragment's liveChatWrapper and dalsaLioService fields from two providers.
 * injectMembers pulls one value from each provider per call and hands it to a static setter, which
 * assigns the field directly; the static setters can also be called alone with values already in
 * hand.
 */
package com.norledex.chat.chatbot.fragment;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.chat.livechat.tools.LiveChatWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChatBotWebViewFragment_MembersInjector implements MembersInjector<ChatBotWebViewFragment> {
  public final Provider<LiveChatWrapper> liveChatWrapperProvider;

  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public ChatBotWebViewFragment_MembersInjector(
      Provider<LiveChatWrapper> liveChatWrapperProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.liveChatWrapperProvider = liveChatWrapperProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  /**
   * Same as the constructor; each call returns a new injector.
   */
  public static MembersInjector<ChatBotWebViewFragment> create(
      Provider<LiveChatWrapper> liveChatWrapperProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new ChatBotWebViewFragment_MembersInjector(liveChatWrapperProvider, dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(ChatBotWebViewFragment instance) {
    // Each call asks both providers again; whether the same instances come back depends on how
    // those bindings are scoped.
    injectLiveChatWrapper(instance, liveChatWrapperProvider.get());
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  @InjectedFieldSignature("com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment.liveChatWrapper")
  public static void injectLiveChatWrapper(ChatBotWebViewFragment instance,
      LiveChatWrapper liveChatWrapper) {
    // Direct field write, so the target field must stay accessible from this package.
    instance.liveChatWrapper = liveChatWrapper;
  }

  @InjectedFieldSignature("com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment.dalsaLioService")
  public static void injectDalsaLioService(ChatBotWebViewFragment instance,
      DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
