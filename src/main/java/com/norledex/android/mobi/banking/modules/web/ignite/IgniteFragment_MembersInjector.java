/*
 * Fills IgniteFragment's injected field. injectMembers takes one SessionIntegration from its
 * provider and hands it to the static setter, which writes the fragment's sessionIntegration field
 * directly.
 */
package com.norledex.android.mobi.banking.modules.web.ignite;

import com.norledex.android.mobi.banking.integration.SessionIntegration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IgniteFragment_MembersInjector implements MembersInjector<IgniteFragment> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public IgniteFragment_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
  }

  public static MembersInjector<IgniteFragment> create(
      Provider<SessionIntegration> sessionIntegrationProvider) {
    return new IgniteFragment_MembersInjector(sessionIntegrationProvider);
  }

  @Override
  public void injectMembers(IgniteFragment instance) {
    // The provider is queried on each injectMembers call; this class does not cache the result
    // between calls.
    injectSessionIntegration(instance, sessionIntegrationProvider.get());
  }

  /**
   * Static, so a SessionIntegration can be assigned without an injector instance; the annotation
   * names the field that is written.
   */
  @InjectedFieldSignature("com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment.sessionIntegration")
  public static void injectSessionIntegration(IgniteFragment instance,
      SessionIntegration sessionIntegration) {
    instance.sessionIntegration = sessionIntegration;
  }
}
