/*
 * Dagger factory that builds the transfer content use case from three providers: locale, transfer
 * repository and coroutine scope. Each call to get resolves all three providers and passes them to
 * the module's INSTANCE. The static provide method lets a caller build the use case directly from
 * values it already has.
 */
package com.norledex.app.kmpintegration.di.transfer;

import com.norledex.services.utilities.Locale;
import com.norledex.transfer.domain.repositories.TransferRepository;
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransferContentModule_ProvideTransferContentUseCaseFactory implements Factory<TransferContentUseCase> {
  /**
   * The providers are stored and resolved only when get runs, not when the factory is constructed.
   */
  public final Provider<Locale> localeProvider;

  public final Provider<TransferRepository> transferRepositoryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public TransferContentModule_ProvideTransferContentUseCaseFactory(
      Provider<Locale> localeProvider, Provider<TransferRepository> transferRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.localeProvider = localeProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TransferContentUseCase get() {
    // The providers are resolved in the same order as the arguments of
    // provideTransferContentUseCase: locale, then repository, then scope.
    return provideTransferContentUseCase(localeProvider.get(), transferRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static TransferContentModule_ProvideTransferContentUseCaseFactory create(
      Provider<Locale> localeProvider, Provider<TransferRepository> transferRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TransferContentModule_ProvideTransferContentUseCaseFactory(localeProvider, transferRepositoryProvider, coroutineScopeProvider);
  }

  public static TransferContentUseCase provideTransferContentUseCase(Locale locale,
      TransferRepository transferRepository, CoroutineScope coroutineScope) {
    // If the module returns null, checkNotNullFromProvides fails here instead of handing null to
    // the screen presenters.
    return Preconditions.checkNotNullFromProvides(TransferContentModule.INSTANCE.provideTransferContentUseCase(locale, transferRepository, coroutineScope));
  }
}
