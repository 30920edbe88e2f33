/*
 * Creates LinkAccountViewModel instances. The factory keeps one Provider per constructor
 * dependency. get() asks every provider for a value at call time and passes the eight results to
 * newInstance, which calls the constructor in a fixed argument order. create() builds a factory
 * from the providers without resolving any of them, and newInstance can also be called on its own
 * with dependencies already in hand. The only state is the eight final provider references, set
 * once in the constructor.
 */
package com.norledex.linkaccount.ui.viewmodel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.common.AccountMiniCardArtMappingUseCase;
import com.norledex.common.ChatStateProviderUseCase;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.linkaccount.data.LinkAccountsRepositoryImpl;
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkAccountViewModel_Factory implements Factory<LinkAccountViewModel> {
  /**
   * Provider fields are read only in get(). Whether repeated calls hand back one shared object or
   * a fresh one is decided by each provider, not here.
   */
  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider;

  /**
   * Declared with the concrete LinkAccountsRepositoryImpl type, so moving to another
   * implementation means changing this field, the constructor, create() and newInstance together.
   */
  public final Provider<LinkAccountsRepositoryImpl> linkAccountsRepositoryProvider;

  public final Provider<LinkedAccountAnalyticsTracking> linkedAccountAnalyticsTrackingProvider;

  public final Provider<AccountsManager> accountsManagerProvider;

  public final Provider<AccountMiniCardArtMappingUseCase> accountMiniCardArtMappingUseCaseProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing yet. A null provider passed here surfaces as a
   * NullPointerException at the first get(), not at construction.
   */
  public LinkAccountViewModel_Factory(
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider,
      Provider<LinkAccountsRepositoryImpl> linkAccountsRepositoryProvider,
      Provider<LinkedAccountAnalyticsTracking> linkedAccountAnalyticsTrackingProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AccountMiniCardArtMappingUseCase> accountMiniCardArtMappingUseCaseProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.chatStateProviderUseCaseProvider = chatStateProviderUseCaseProvider;
    this.linkAccountsRepositoryProvider = linkAccountsRepositoryProvider;
    this.linkedAccountAnalyticsTrackingProvider = linkedAccountAnalyticsTrackingProvider;
    this.accountsManagerProvider = accountsManagerProvider;
    this.accountMiniCardArtMappingUseCaseProvider = accountMiniCardArtMappingUseCaseProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public LinkAccountViewModel get() {
    // Dependencies are resolved left to right in parameter order, apiErrorsRepository first and
    // accountsRepository last. Each call constructs a new LinkAccountViewModel, even when the
    // providers return the same objects.
    return newInstance(apiErrorsRepositoryProvider.get(), remoteContentRepositoryProvider.get(), chatStateProviderUseCaseProvider.get(), linkAccountsRepositoryProvider.get(), linkedAccountAnalyticsTrackingProvider.get(), accountsManagerProvider.get(), accountMiniCardArtMappingUseCaseProvider.get(), accountsRepositoryProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and caches nothing, so two calls give two
   * separate factories over the same providers.
   */
  public static LinkAccountViewModel_Factory create(
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider,
      Provider<LinkAccountsRepositoryImpl> linkAccountsRepositoryProvider,
      Provider<LinkedAccountAnalyticsTracking> linkedAccountAnalyticsTrackingProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AccountMiniCardArtMappingUseCase> accountMiniCardArtMappingUseCaseProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new LinkAccountViewModel_Factory(apiErrorsRepositoryProvider, remoteContentRepositoryProvider, chatStateProviderUseCaseProvider, linkAccountsRepositoryProvider, linkedAccountAnalyticsTrackingProvider, accountsManagerProvider, accountMiniCardArtMappingUseCaseProvider, accountsRepositoryProvider);
  }

  /**
   * The argument order must match LinkAccountViewModel's constructor one for one, and get()
   * depends on this. Adding or reordering a dependency means editing the fields, the constructor,
   * create(), get() and this method together.
   */
  public static LinkAccountViewModel newInstance(APIErrorsRepository apiErrorsRepository,
      RemoteContentRepository remoteContentRepository,
      ChatStateProviderUseCase chatStateProviderUseCase,
      LinkAccountsRepositoryImpl linkAccountsRepository,
      LinkedAccountAnalyticsTracking linkedAccountAnalyticsTracking,
      AccountsManager accountsManager,
      AccountMiniCardArtMappingUseCase accountMiniCardArtMappingUseCase,
      AccountsRepository accountsRepository) {
    return new LinkAccountViewModel(apiErrorsRepository, remoteContentRepository, chatStateProviderUseCase, linkAccountsRepository, linkedAccountAnalyticsTracking, accountsManager, accountMiniCardArtMappingUseCase, accountsRepository);
  }
}
