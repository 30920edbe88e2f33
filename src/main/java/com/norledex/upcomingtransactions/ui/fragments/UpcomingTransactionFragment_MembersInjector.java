/*
 * Supplies the three injectable fields of UpcomingTransactionFragment. The injector keeps one
 * provider each for LowerNavigationBarUseCase, APIErrorsRepository and StopPaymentUseCase.
 * injectMembers asks every provider for a value and writes it into the matching fragment field
 * through the static setters, each of which assigns one field directly.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.data.StopPaymentUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpcomingTransactionFragment_MembersInjector implements MembersInjector<UpcomingTransactionFragment> {
  /**
   * Each provider is held for the injector's lifetime and queried again on every injectMembers
   * call rather than once at construction.
   */
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<StopPaymentUseCase> stopPaymentUseCaseProvider;

  public UpcomingTransactionFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<StopPaymentUseCase> stopPaymentUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.stopPaymentUseCaseProvider = stopPaymentUseCaseProvider;
  }

  /**
   * This factory builds the same injector as the constructor. The argument order is navigation
   * bar, API errors, then stop payment.
   */
  public static MembersInjector<UpcomingTransactionFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<StopPaymentUseCase> stopPaymentUseCaseProvider) {
    return new UpcomingTransactionFragment_MembersInjector(lowerNavigationBarUseCaseProvider, apiErrorsRepositoryProvider, stopPaymentUseCaseProvider);
  }

  @Override
  public void injectMembers(UpcomingTransactionFragment instance) {
    // Fields are set in this order, with each provider asked once per call. If a provider throws,
    // the fields after it stay unset and the ones before it are already assigned.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectApiErrorsRepository(instance, apiErrorsRepositoryProvider.get());
    injectStopPaymentUseCase(instance, stopPaymentUseCaseProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. The setter writes that
   * field directly, so it cannot be private.
   */
  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(UpcomingTransactionFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  /**
   * This setter follows the same pattern for the API errors repository field and can be called
   * alone without touching the other two fields.
   */
  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment.apiErrorsRepository")
  public static void injectApiErrorsRepository(UpcomingTransactionFragment instance,
      APIErrorsRepository apiErrorsRepository) {
    instance.apiErrorsRepository = apiErrorsRepository;
  }

  /**
   * Writes the stop payment use case field directly, independent of the other two setters.
   */
  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment.stopPaymentUseCase")
  public static void injectStopPaymentUseCase(UpcomingTransactionFragment instance,
      StopPaymentUseCase stopPaymentUseCase) {
    instance.stopPaymentUseCase = stopPaymentUseCase;
  }
}
