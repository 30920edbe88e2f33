/*
 * Dagger factory that builds OnDemandRedemptionViewModel from five providers: remote content,
 * accounts, account grouping, coroutine dispatchers and a locale supplier. get pulls one value
 * from each provider and passes them to newInstance. Each call therefore makes a new view model
 * from whatever the providers return at that moment. create and newInstance are static
 * alternatives to the constructor and to get.
 */
package com.norledex.app.modules.onDemandRedemption;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.ebanking.tools.AccountsGroupGenerator;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDemandRedemptionViewModel_Factory implements Factory<OnDemandRedemptionViewModel> {
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  /**
   * Supplies a function returning a Locale, not a Locale itself; when that function is evaluated
   * is up to the view model.
   */
  public final Provider<Function0<Locale>> localeProvider;

  public OnDemandRedemptionViewModel_Factory(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.accountsGroupGeneratorProvider = accountsGroupGeneratorProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public OnDemandRedemptionViewModel get() {
    // Every provider is queried on each call, in parameter order, and nothing here caches the
    // result. A provider that throws stops construction before the view model exists.
    return newInstance(remoteContentRepositoryProvider.get(), accountsRepositoryProvider.get(), accountsGroupGeneratorProvider.get(), coroutineDispatcherProviderProvider.get(), localeProvider.get());
  }

  public static OnDemandRedemptionViewModel_Factory create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<Function0<Locale>> localeProvider) {
    // Only stores the providers; nothing is fetched until get runs.
    return new OnDemandRedemptionViewModel_Factory(remoteContentRepositoryProvider, accountsRepositoryProvider, accountsGroupGeneratorProvider, coroutineDispatcherProviderProvider, localeProvider);
  }

  public static OnDemandRedemptionViewModel newInstance(
      RemoteContentRepository remoteContentRepository, AccountsRepository accountsRepository,
      AccountsGroupGenerator accountsGroupGenerator,
      CoroutineDispatcherProvider coroutineDispatcherProvider, Function0<Locale> locale) {
    // Builds the view model from ready values with no providers involved; get funnels through this
    // same call, so constructor changes need updating in one place.
    return new OnDemandRedemptionViewModel(remoteContentRepository, accountsRepository, accountsGroupGenerator, coroutineDispatcherProvider, locale);
  }
}
