/*
 * Fills the injected fields of an OtvcActivity. injectMembers fetches a SessionIntegration and a
 * ValidationSessionStore from the two providers held since construction. The session integration
 * is passed to BankingActivity_MembersInjector.injectSessionIntegration. The validation store is
 * assigned by the static injectValidationSessionStore, which can also be called on its own.
 */
package com.norledex.otvc.verification.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtvcActivity_MembersInjector implements MembersInjector<OtvcActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<ValidationSessionStore> validationSessionStoreProvider;

  public OtvcActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<ValidationSessionStore> validationSessionStoreProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.validationSessionStoreProvider = validationSessionStoreProvider;
  }

  public static MembersInjector<OtvcActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<ValidationSessionStore> validationSessionStoreProvider) {
    return new OtvcActivity_MembersInjector(sessionIntegrationProvider, validationSessionStoreProvider);
  }

  @Override
  public void injectMembers(OtvcActivity instance) {
    // Each provider is asked once per injectMembers call. Whether the same instance comes back
    // each time depends on how those providers are scoped.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectValidationSessionStore(instance, validationSessionStoreProvider.get());
  }

  @InjectedFieldSignature("com.norledex.otvc.verification.ui.OtvcActivity.validationSessionStore")
  public static void injectValidationSessionStore(OtvcActivity instance,
      ValidationSessionStore validationSessionStore) {
    // Plain field assignment, so the field must be non-private and reachable from this package.
    instance.validationSessionStore = validationSessionStore;
  }
}
