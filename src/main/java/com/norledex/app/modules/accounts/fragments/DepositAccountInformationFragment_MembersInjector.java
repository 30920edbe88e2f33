/*
 * Dagger members injector for DepositAccountInformationFragment. It keeps a Provider of
 * StopPaymentUseCase and, on each injectMembers call, takes an instance from the provider and
 * assigns it to the fragment's stopPaymentUseCase field.
 */
package com.norledex.app.modules.accounts.fragments;

import com.norledex.data.StopPaymentUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DepositAccountInformationFragment_MembersInjector implements MembersInjector<DepositAccountInformationFragment> {
  public final Provider<StopPaymentUseCase> stopPaymentUseCaseProvider;

  public DepositAccountInformationFragment_MembersInjector(
      Provider<StopPaymentUseCase> stopPaymentUseCaseProvider) {
    this.stopPaymentUseCaseProvider = stopPaymentUseCaseProvider;
  }

  public static MembersInjector<DepositAccountInformationFragment> create(
      Provider<StopPaymentUseCase> stopPaymentUseCaseProvider) {
    return new DepositAccountInformationFragment_MembersInjector(stopPaymentUseCaseProvider);
  }

  @Override
  public void injectMembers(DepositAccountInformationFragment instance) {
    // get() is called once per injection, so whether fragments share an instance depends on the
    // binding behind the provider.
    injectStopPaymentUseCase(instance, stopPaymentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment.stopPaymentUseCase")
  public static void injectStopPaymentUseCase(DepositAccountInformationFragment instance,
      StopPaymentUseCase stopPaymentUseCase) {
    // A direct field write, which is why the fragment's injected field cannot be private.
    instance.stopPaymentUseCase = stopPaymentUseCase;
  }
}
