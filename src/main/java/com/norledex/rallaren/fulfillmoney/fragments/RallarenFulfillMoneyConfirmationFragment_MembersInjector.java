/*
 * Injects the single navigation bar use case field of RallarenFulfillMoneyConfirmationFragment.
 * The constructor and create() only keep the provider, and the value is fetched when injectMembers
 * runs.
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
public final class RallarenFulfillMoneyConfirmationFragment_MembersInjector implements MembersInjector<RallarenFulfillMoneyConfirmationFragment> {
  // Queried once per injectMembers call; nothing is fetched while the injector is being built.
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallarenFulfillMoneyConfirmationFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<RallarenFulfillMoneyConfirmationFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallarenFulfillMoneyConfirmationFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(RallarenFulfillMoneyConfirmationFragment instance) {
    // One get() per injection; the value returned is written straight into the fragment.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyConfirmationFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      RallarenFulfillMoneyConfirmationFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // This writes the field directly, so lowerNavigationBarUseCase must keep its name and stay
    // visible from this package.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
