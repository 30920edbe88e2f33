/*
 * Supplies the mobile web base URL string. get() resolves the ApiProfile, and the static
 * provideMobileWebBaseUrl asks the ChatBotModule singleton to derive the URL from it.
 */
package com.norledex.chat.di;

import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier marks this String binding so it can be told apart from other String
 * bindings, such as the online banking base URL.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBotModule_ProvideMobileWebBaseUrlFactory implements Factory<String> {
  public final Provider<ApiProfile> apiProfileProvider;

  public ChatBotModule_ProvideMobileWebBaseUrlFactory(Provider<ApiProfile> apiProfileProvider) {
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public String get() {
    return provideMobileWebBaseUrl(apiProfileProvider.get());
  }

  public static ChatBotModule_ProvideMobileWebBaseUrlFactory create(
      Provider<ApiProfile> apiProfileProvider) {
    return new ChatBotModule_ProvideMobileWebBaseUrlFactory(apiProfileProvider);
  }

  public static String provideMobileWebBaseUrl(ApiProfile apiProfile) {
    // Throws a NullPointerException if the module returns null, so no null URL is injected.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideMobileWebBaseUrl(apiProfile));
  }
}
