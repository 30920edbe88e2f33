/*
 * Fills a ChangePasswordActivity's injected fields from two providers. The session integration is
 * written through BankingActivity_MembersInjector's static helper, and the auto-login manager is
 * written directly by this class. Dagger builds one of these through create and calls
 * injectMembers on each activity instance.
 */
package com.norledex.password.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * get() is called on every injectMembers call; whether that returns a new object depends on how
   * the binding is scoped.
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<AutoLoginManager> autoLoginManagerProvider;

  public ChangePasswordActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<AutoLoginManager> autoLoginManagerProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.autoLoginManagerProvider = autoLoginManagerProvider;
  }

  /**
   * Static factory that does the same thing as calling the constructor.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<AutoLoginManager> autoLoginManagerProvider) {
    return new ChangePasswordActivity_MembersInjector(sessionIntegrationProvider, autoLoginManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Session integration goes first through the helper in BankingActivity_MembersInjector. Only
    // then is this class's own field written.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectAutoLoginManager(instance, autoLoginManagerProvider.get());
  }

  @InjectedFieldSignature("com.norledex.password.ui.ChangePasswordActivity.autoLoginManager")
  public static void injectAutoLoginManager(ChangePasswordActivity instance,
      AutoLoginManager autoLoginManager) {
    // Plain field assignment, so ChangePasswordActivity.autoLoginManager must not be private. The
    // annotation above records which field this method writes.
    instance.autoLoginManager = autoLoginManager;
  }
}
