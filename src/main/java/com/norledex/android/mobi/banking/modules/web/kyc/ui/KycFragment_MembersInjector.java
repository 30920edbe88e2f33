/*
 * Injects KycFragment's sessionIntegration field. injectMembers takes a SessionIntegration from
 * the provider on every call and hands it to the static injectSessionIntegration, which can also
 * be called directly with an instance already in hand.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KycFragment_MembersInjector implements MembersInjector<KycFragment> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public KycFragment_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
  }

  public static MembersInjector<KycFragment> create(
      Provider<SessionIntegration> sessionIntegrationProvider) {
    return new KycFragment_MembersInjector(sessionIntegrationProvider);
  }

  @Override
  public void injectMembers(KycFragment instance) {
    // get() runs once per injection. Whether repeated injections share one instance depends on how
    // the SessionIntegration binding is scoped.
    injectSessionIntegration(instance, sessionIntegrationProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment.sessionIntegration")
  public static void injectSessionIntegration(KycFragment instance,
      SessionIntegration sessionIntegration) {
    // Plain field assignment, so the field must be accessible from this package.
    instance.sessionIntegration = sessionIntegration;
  }
}
