/*
 * Builds ChatBotViewModel instances for Dagger. It keeps one provider per constructor argument;
 * get reads every provider afresh and passes the values in constructor order to newInstance, which
 * calls the constructor, so each get yields a new view model. create and the constructor only
 * store the providers.
 */
package com.norledex.chat.chatbot.viewmodel;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.extensions.FeatureProvider;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.chat.ChatBotSession;
import com.norledex.chat.data.ChatBotRepository;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  /**
   * The three String providers share a type and are told apart by a javax.inject.Named qualifier,
   * as QualifierMetadata records; their position alone decides which constructor argument each
   * fills.
   */
  public final Provider<String> chatUrlProvider;

  public final Provider<String> chatTokenProvider;

  public final Provider<String> chatLocaleProvider;

  public final Provider<ChatBotRepository> chatBotRepositoryProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<ChatBotSession> chatBotSessionProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcherProvider handed to the view model as its dispatcher argument.
   */
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Its Boolean is unboxed when passed to newInstance's boolean parameter, so a null from this
   * provider throws NullPointerException in get.
   */
  public final Provider<Boolean> flagProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public final Provider<FeatureProvider> featureProviderProvider;

  public ChatBotViewModel_Factory(Provider<String> chatUrlProvider,
      Provider<String> chatTokenProvider, Provider<String> chatLocaleProvider,
      Provider<ChatBotRepository> chatBotRepositoryProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<ChatBotSession> chatBotSessionProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<Boolean> flagProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<FeatureProvider> featureProviderProvider) {
    // Only stores the providers; none is invoked until get, so building this factory never builds
    // any dependency.
    this.chatUrlProvider = chatUrlProvider;
    this.chatTokenProvider = chatTokenProvider;
    this.chatLocaleProvider = chatLocaleProvider;
    this.chatBotRepositoryProvider = chatBotRepositoryProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.chatBotSessionProvider = chatBotSessionProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.flagProvider = flagProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.featureProviderProvider = featureProviderProvider;
  }

  @Override
  public ChatBotViewModel get() {
    // Provider calls run left to right, so url, token and locale are fetched before the repository
    // and the rest; any provider that throws aborts construction.
    return newInstance(chatUrlProvider.get(), chatTokenProvider.get(), chatLocaleProvider.get(), chatBotRepositoryProvider.get(), sessionInfoProvider.get(), chatBotSessionProvider.get(), apiErrorsRepositoryProvider.get(), dispatcherProvider.get(), flagProvider.get(), featureCheckerUseCaseProvider.get(), featureProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves no provider until get is called.
   */
  public static ChatBotViewModel_Factory create(Provider<String> chatUrlProvider,
      Provider<String> chatTokenProvider, Provider<String> chatLocaleProvider,
      Provider<ChatBotRepository> chatBotRepositoryProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<ChatBotSession> chatBotSessionProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<Boolean> flagProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<FeatureProvider> featureProviderProvider) {
    return new ChatBotViewModel_Factory(chatUrlProvider, chatTokenProvider, chatLocaleProvider, chatBotRepositoryProvider, sessionInfoProvider, chatBotSessionProvider, apiErrorsRepositoryProvider, dispatcherProvider, flagProvider, featureCheckerUseCaseProvider, featureProviderProvider);
  }

  /**
   * Takes already resolved values, letting callers build the view model without providers;
   * argument order must match the ChatBotViewModel constructor exactly, the three Strings
   * especially, since the compiler cannot catch a swap among them.
   */
  public static ChatBotViewModel newInstance(String chatUrl, String chatToken, String chatLocale,
      ChatBotRepository chatBotRepository, SessionInfo sessionInfo,
      ChatBotSession chatBotSession, APIErrorsRepository apiErrorsRepository,
      CoroutineDispatcherProvider dispatcher, boolean flag,
      FeatureCheckerUseCase featureCheckerUseCase, FeatureProvider featureProvider) {
    return new ChatBotViewModel(chatUrl, chatToken, chatLocale, chatBotRepository, sessionInfo, chatBotSession, apiErrorsRepository, dispatcher, flag, featureCheckerUseCase, featureProvider);
  }
}
