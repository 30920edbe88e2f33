/*
 * Dagger member injector that fills two fields of FailedCancelledTransactionsFragment.
 * injectMembers fetches the navigation bar use case and the API errors repository from their
 * providers and passes each one to a static setter. The setters are public and static, so each can
 * be called on its own without an injector instance.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FailedCancelledTransactionsFragment_MembersInjector implements MembersInjector<FailedCancelledTransactionsFragment> {
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public FailedCancelledTransactionsFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
  }

  // Builds the injector from the two providers. Neither provider is called here.
  public static MembersInjector<FailedCancelledTransactionsFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    return new FailedCancelledTransactionsFragment_MembersInjector(lowerNavigationBarUseCaseProvider, apiErrorsRepositoryProvider);
  }

  @Override
  public void injectMembers(FailedCancelledTransactionsFragment instance) {
    // The use case is written before the repository. The two setters do not depend on each other.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectApiErrorsRepository(instance, apiErrorsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      FailedCancelledTransactionsFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment.apiErrorsRepository")
  public static void injectApiErrorsRepository(FailedCancelledTransactionsFragment instance,
      APIErrorsRepository apiErrorsRepository) {
    // A plain assignment with no null check, so whatever the provider returns is stored as it is.
    instance.apiErrorsRepository = apiErrorsRepository;
  }
}
