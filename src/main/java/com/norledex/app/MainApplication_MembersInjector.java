/*
 * Dagger members injector that fills MainApplication's liveChatWrapper field. injectMembers takes
 * a value from the provider on every call and writes it through the static helper, which
 * InjectedFieldSignature ties to that field. create is the factory entry point.
 */
package com.norledex.app;

import com.norledex.chat.livechat.tools.LiveChatWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  public final Provider<LiveChatWrapper> liveChatWrapperProvider;

  public MainApplication_MembersInjector(Provider<LiveChatWrapper> liveChatWrapperProvider) {
    this.liveChatWrapperProvider = liveChatWrapperProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<LiveChatWrapper> liveChatWrapperProvider) {
    return new MainApplication_MembersInjector(liveChatWrapperProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectLiveChatWrapper(instance, liveChatWrapperProvider.get());
  }

  @InjectedFieldSignature("com.norledex.app.MainApplication.liveChatWrapper")
  public static void injectLiveChatWrapper(MainApplication instance,
      LiveChatWrapper liveChatWrapper) {
    // Plain assignment: any earlier value is overwritten and there is no null check.
    instance.liveChatWrapper = liveChatWrapper;
  }
}
