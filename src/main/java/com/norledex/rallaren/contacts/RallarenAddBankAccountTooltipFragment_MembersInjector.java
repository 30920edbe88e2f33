/*
 * Dagger members injector for the tooltip fragment. It holds a provider for the lower navigation
 * bar use case, and on injectMembers it fetches one instance and assigns it to the fragment's
 * field.
 */
package com.norledex.rallaren.contacts;

import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RallarenAddBankAccountTooltipFragment_MembersInjector implements MembersInjector<RallarenAddBankAccountTooltipFragment> {
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallarenAddBankAccountTooltipFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<RallarenAddBankAccountTooltipFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallarenAddBankAccountTooltipFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(RallarenAddBankAccountTooltipFragment instance) {
    // Calls get() on every injection, so whether fragments share one use case instance depends on
    // how the provider's binding is scoped.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.contacts.RallarenAddBankAccountTooltipFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      RallarenAddBankAccountTooltipFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // Static so that generated components can assign the field directly. This requires the
    // fragment field to be non-private and reachable from this package.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
