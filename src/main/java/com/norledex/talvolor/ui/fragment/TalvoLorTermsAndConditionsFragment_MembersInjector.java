/*
 * Dagger members injector for TalvoLorTermsAndConditionsFragment. It keeps a provider of
 * LowerNavigationBarUseCase. injectMembers asks the provider for one instance and stores it in the
 * fragment's lowerNavigationBarUseCase field through the static helper. That helper can also be
 * used alone with an instance already obtained.
 */
package com.norledex.talvolor.ui.fragment;

import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the lowerNavigationBarUseCase field on an TalvoLorTermsAndConditionsFragment from a
 * provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class TalvoLorTermsAndConditionsFragment_MembersInjector implements MembersInjector<TalvoLorTermsAndConditionsFragment> {
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public TalvoLorTermsAndConditionsFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<TalvoLorTermsAndConditionsFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new TalvoLorTermsAndConditionsFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(TalvoLorTermsAndConditionsFragment instance) {
    // get() runs on each injectMembers call, so whether two fragments receive the same instance is
    // decided by the provider's scope.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.talvolor.ui.fragment.TalvoLorTermsAndConditionsFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      TalvoLorTermsAndConditionsFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // Assigned directly, so the fragment's field has to be non-private and visible from this
    // package.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
