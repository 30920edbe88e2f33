/*
 * Dagger member injector for TransactionConfirmationFragment with a single dependency.
 * injectMembers asks the stored provider for the navigation bar use case and writes it into the
 * fragment through the static setter.
 */
package com.norledex.upcomingtransactions.ui.fragments;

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
public final class TransactionConfirmationFragment_MembersInjector implements MembersInjector<TransactionConfirmationFragment> {
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public TransactionConfirmationFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  // Same effect as the constructor. The provider is stored and is called only when injectMembers
  // runs.
  public static MembersInjector<TransactionConfirmationFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new TransactionConfirmationFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(TransactionConfirmationFragment instance) {
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.TransactionConfirmationFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(TransactionConfirmationFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // A direct assignment, so the fragment's field cannot be private. Each injectMembers call
    // overwrites any earlier value.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
