/*
 * Injects the navigation bar use case into RallarenFulfillMoneyRequestAcceptOrDeclineFragment.
 * Building the injector through create() or the constructor only keeps the provider, and the value
 * is fetched when injectMembers runs.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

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
public final class RallarenFulfillMoneyRequestAcceptOrDeclineFragment_MembersInjector implements MembersInjector<RallarenFulfillMoneyRequestAcceptOrDeclineFragment> {
  // Held without being called until injectMembers; each injection calls get() once.
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallarenFulfillMoneyRequestAcceptOrDeclineFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<RallarenFulfillMoneyRequestAcceptOrDeclineFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallarenFulfillMoneyRequestAcceptOrDeclineFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(RallarenFulfillMoneyRequestAcceptOrDeclineFragment instance) {
    // The value from one get() call is assigned immediately; this fragment has no other injected
    // field here.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestAcceptOrDeclineFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      RallarenFulfillMoneyRequestAcceptOrDeclineFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // Direct field assignment, so lowerNavigationBarUseCase has to keep its name and remain
    // visible from this package.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
