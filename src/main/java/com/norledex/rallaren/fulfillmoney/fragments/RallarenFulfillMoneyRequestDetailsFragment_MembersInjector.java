/*
 * Fills two fields of RallarenFulfillMoneyRequestDetailsFragment: the navigation bar use case and
 * the DalsaLio service. create() and the constructor only keep the two providers, and nothing is
 * fetched until injectMembers runs. Each field has its own static setter, so a single field can be
 * assigned without going through injectMembers.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RallarenFulfillMoneyRequestDetailsFragment_MembersInjector implements MembersInjector<RallarenFulfillMoneyRequestDetailsFragment> {
  // Source of the navigation bar use case; it is not called before injectMembers.
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  // Source of the DalsaLio service, held the same way and only queried during injectMembers.
  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public RallarenFulfillMoneyRequestDetailsFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  public static MembersInjector<RallarenFulfillMoneyRequestDetailsFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    // The provider order here must match the constructor's parameter order, because both are typed
    // providers and swapping them would not compile.
    return new RallarenFulfillMoneyRequestDetailsFragment_MembersInjector(lowerNavigationBarUseCaseProvider, dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(RallarenFulfillMoneyRequestDetailsFragment instance) {
    // The navigation bar use case is set first, then the DalsaLio service. Each provider is
    // queried exactly once per injection.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      RallarenFulfillMoneyRequestDetailsFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // Direct field write, so lowerNavigationBarUseCase must keep its name and stay visible from
    // this package.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  // This also writes the field directly, so dalsaLioService must keep its name and stay
  // reachable from this package.
  @InjectedFieldSignature("com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment.dalsaLioService")
  public static void injectDalsaLioService(
      RallarenFulfillMoneyRequestDetailsFragment instance, DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
