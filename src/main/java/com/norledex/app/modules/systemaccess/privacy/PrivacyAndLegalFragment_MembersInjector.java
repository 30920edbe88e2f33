/*
 * Dagger member injector for PrivacyAndLegalFragment. create wraps a provider of
 * UserConsentManager, and injectMembers takes one instance from it and writes it into the
 * fragment's consentManager field through the static injectConsentManager.
 */
package com.norledex.app.modules.systemaccess.privacy;

import com.norledex.analytics.consentmanagement.UserConsentManager;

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
public final class PrivacyAndLegalFragment_MembersInjector implements MembersInjector<PrivacyAndLegalFragment> {
  public final Provider<UserConsentManager> consentManagerProvider;

  public PrivacyAndLegalFragment_MembersInjector(Provider<UserConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<PrivacyAndLegalFragment> create(
      Provider<UserConsentManager> consentManagerProvider) {
    return new PrivacyAndLegalFragment_MembersInjector(consentManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyAndLegalFragment instance) {
    // The provider is asked on each call, so whether fragments share one manager depends on how
    // that provider is scoped.
    injectConsentManager(instance, consentManagerProvider.get());
  }

  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment.consentManager")
  public static void injectConsentManager(PrivacyAndLegalFragment instance,
      UserConsentManager consentManager) {
    // A direct field write is possible because a public Kotlin lateinit property exposes its
    // backing field publicly.
    instance.consentManager = consentManager;
  }
}
