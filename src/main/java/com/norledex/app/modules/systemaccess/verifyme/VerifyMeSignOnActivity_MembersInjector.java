/*
 * Dagger members injector for VerifyMeSignOnActivity. It holds two providers and fills two fields
 * each time it injects: first the session integration, through the banking activity's injector,
 * and then this activity's own service field. create is the factory entry point, and injectMembers
 * calls get on each provider on every injection.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyMeSignOnActivity_MembersInjector implements MembersInjector<VerifyMeSignOnActivity> {
  /**
   * Provides the session integration passed to the inherited banking-activity field.
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  /**
   * Provides the service written into the activity's own dalsaLioService field.
   */
  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public VerifyMeSignOnActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  public static MembersInjector<VerifyMeSignOnActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new VerifyMeSignOnActivity_MembersInjector(sessionIntegrationProvider, dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(VerifyMeSignOnActivity instance) {
    // The inherited field is filled through the parent's injector before the subclass field is set
    // directly.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The static method is the one
   * injectMembers uses, and other injectors can call it to set only this field.
   */
  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnActivity.dalsaLioService")
  public static void injectDalsaLioService(VerifyMeSignOnActivity instance,
      DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
