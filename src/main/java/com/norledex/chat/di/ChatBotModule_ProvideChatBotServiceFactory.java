/*
 * Builds the chat bot service for dependency injection. get() pulls an HTTP client provider, an
 * API profile and two interceptors from their providers, then passes them to the static
 * provideChatBotService, which delegates to the ChatBotModule singleton. The static create and
 * provideChatBotService methods let callers build the factory or the service without touching
 * instance state.
 */
package com.norledex.chat.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.chat.data.services.ChatBotService;
import com.norledex.ebanking.api.ApiProfile;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBotModule_ProvideChatBotServiceFactory implements Factory<ChatBotService> {
  // Providers are held instead of resolved values, so each dependency is fetched only when get()
  // runs, not when the factory is built.
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public ChatBotModule_ProvideChatBotServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
  }

  @Override
  public ChatBotService get() {
    // Each call resolves all four providers in argument order and asks the module again, so
    // nothing is cached at this level.
    return provideChatBotService(clientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static ChatBotModule_ProvideChatBotServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    return new ChatBotModule_ProvideChatBotServiceFactory(clientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  public static ChatBotService provideChatBotService(EBankingHttpClientProvider client,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null service.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideChatBotService(client, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
  }
}
