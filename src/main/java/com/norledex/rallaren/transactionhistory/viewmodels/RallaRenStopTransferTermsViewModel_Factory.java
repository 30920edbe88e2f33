/*
 * Builds RallaRenStopTransferTermsViewModel for Dagger from four dependencies: a
 * RemoteContentRepository, a CoroutineDispatcherProvider, a Function0 that returns a Locale, and a
 * LowerNavigationBarUseCase. The constructor stores one provider for each dependency. get() asks
 * each provider for a value in a fixed order and passes the values to newInstance, which calls the
 * view model constructor. create() wraps the four providers in a new factory, and newInstance can
 * be called directly when the values are already at hand.
 */
package com.norledex.rallaren.transactionhistory.viewmodels;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.common.LowerNavigationBarUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RallaRenStopTransferTermsViewModel_Factory implements Factory<RallaRenStopTransferTermsViewModel> {
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Provides a Function0 and not a Locale, so the view model gets a function it can invoke later,
  // with each call returning a Locale, instead of one value fixed when it is built.
  public final Provider<Function0<Locale>> localeProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallaRenStopTransferTermsViewModel_Factory(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<Function0<Locale>> localeProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.localeProvider = localeProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  @Override
  public RallaRenStopTransferTermsViewModel get() {
    // All four providers are queried again on each call, so the view model only shares instances
    // when the providers are scoped to do so. If any provider throws, no view model is built.
    return newInstance(remoteContentRepositoryProvider.get(), coroutineDispatcherProvider.get(), localeProvider.get(), lowerNavigationBarUseCaseProvider.get());
  }

  public static RallaRenStopTransferTermsViewModel_Factory create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<Function0<Locale>> localeProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallaRenStopTransferTermsViewModel_Factory(remoteContentRepositoryProvider, coroutineDispatcherProvider, localeProvider, lowerNavigationBarUseCaseProvider);
  }

  // Parameters follow the view model constructor's order, and each argument is passed through
  // unchanged.
  public static RallaRenStopTransferTermsViewModel newInstance(
      RemoteContentRepository remoteContentRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider, Function0<Locale> locale,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    return new RallaRenStopTransferTermsViewModel(remoteContentRepository, coroutineDispatcherProvider, locale, lowerNavigationBarUseCase);
  }
}
