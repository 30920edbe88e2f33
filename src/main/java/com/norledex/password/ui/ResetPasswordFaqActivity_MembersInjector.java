/*
 * Fills a ResetPasswordFaqActivity's injected fields from two providers. The session integration
 * is written through BankingActivity_MembersInjector's static helper. The FAQ view model factory
 * is written directly; ResetPasswordFaqAction code 0 later hands it out. Dagger obtains one
 * instance through create and calls injectMembers on each activity.
 */
package com.norledex.password.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ResetPasswordFaqActivity_MembersInjector implements MembersInjector<ResetPasswordFaqActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  /**
   * get() is called on every injection; whether the same factory is shared between activities
   * depends on the binding's scope.
   */
  public final Provider<ResetPasswordFaqViewModelFactory> resetPasswordFaqViewModelFactoryProvider;

  public ResetPasswordFaqActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<ResetPasswordFaqViewModelFactory> resetPasswordFaqViewModelFactoryProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.resetPasswordFaqViewModelFactoryProvider = resetPasswordFaqViewModelFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ResetPasswordFaqActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<ResetPasswordFaqViewModelFactory> resetPasswordFaqViewModelFactoryProvider) {
    return new ResetPasswordFaqActivity_MembersInjector(sessionIntegrationProvider, resetPasswordFaqViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFaqActivity instance) {
    // Session integration first through the shared helper, then the view model factory this class
    // owns.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectResetPasswordFaqViewModelFactory(instance, resetPasswordFaqViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norledex.password.ui.ResetPasswordFaqActivity.resetPasswordFaqViewModelFactory")
  public static void injectResetPasswordFaqViewModelFactory(
      ResetPasswordFaqActivity instance,
      ResetPasswordFaqViewModelFactory resetPasswordFaqViewModelFactory) {
    // Direct field write, so the field must not be private. The annotation names the field
    // written.
    instance.resetPasswordFaqViewModelFactory = resetPasswordFaqViewModelFactory;
  }
}
