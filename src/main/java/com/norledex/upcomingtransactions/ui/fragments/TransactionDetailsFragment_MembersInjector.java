/*
 * Fills the injectable field of TransactionDetailsFragment. The injector holds a provider for
 * LowerNavigationBarUseCase, and each injectMembers call asks that provider for a value and writes
 * it into the fragment's lowerNavigationBarUseCase field through the static setter.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public TransactionDetailsFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  /**
   * This factory is equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<TransactionDetailsFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new TransactionDetailsFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The setter assigns it directly, so
   * that field has to stay accessible and cannot be private.
   */
  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(TransactionDetailsFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
