/*
 * Fills a `WelcomeActivity`'s fields from six providers. `create` or the constructor stores the
 * providers. `injectMembers` then calls each provider's `get` in a fixed order and hands the value
 * to a static setter. The session integration goes through `BankingActivity_MembersInjector`'s
 * setter, and the other five through setters here that write the activity's fields directly.
 */
package com.norledex.welcome;

import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<UserConsentManager> consentManagerProvider;

  public final Provider<Boolean> isCibcBrandProvider;

  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public WelcomeActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<UserConsentManager> consentManagerProvider,
      Provider<Boolean> isCibcBrandProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.isCibcBrandProvider = isCibcBrandProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  /**
   * Static factory that passes the six providers to the constructor in the same order.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<UserConsentManager> consentManagerProvider,
      Provider<Boolean> isCibcBrandProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new WelcomeActivity_MembersInjector(sessionIntegrationProvider, sessionBackingProvider, apiErrorsRepositoryProvider, consentManagerProvider, isCibcBrandProvider, dalsaLioServiceProvider);
  }

  /**
   * Providers are read one at a time, in the order listed, so any object a provider creates is
   * built in that order. The first value goes through
   * `BankingActivity_MembersInjector.injectSessionIntegration` rather than a setter in this class.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectSessionBacking(instance, sessionBackingProvider.get());
    injectApiErrorsRepository(instance, apiErrorsRepositoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectIsCibcBrand(instance, isCibcBrandProvider.get());
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.apiErrorsRepository")
  public static void injectApiErrorsRepository(WelcomeActivity instance,
      APIErrorsRepository apiErrorsRepository) {
    instance.apiErrorsRepository = apiErrorsRepository;
  }

  /**
   * The signature names `consentManager`, but the value is written to the `userConsentManager`
   * field.
   */
  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.consentManager")
  public static void injectConsentManager(WelcomeActivity instance,
      UserConsentManager consentManager) {
    instance.userConsentManager = consentManager;
  }

  /**
   * The Boolean from the `brandProvider` binding is stored in the `appConfigEnabled` field.
   */
  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.isCibcBrand")
  @Named("brandProvider")
  public static void injectIsCibcBrand(WelcomeActivity instance, Boolean isCibcBrand) {
    instance.appConfigEnabled = isCibcBrand;
  }

  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.sessionBacking")
  public static void injectSessionBacking(WelcomeActivity instance, SessionBacking sessionBacking) {
    instance.sessionBacking = sessionBacking;
  }

  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.dalsaLioService")
  public static void injectDalsaLioService(WelcomeActivity instance,
      DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
