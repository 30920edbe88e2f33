/*
 * Dagger factory for WelviLiaRepositoryImpl, built from a WelviLiaService, a SessionBacking and a
 * ContextualInsightsEligibilityUseCase. The constructor and create() keep the three providers.
 * get() resolves them in that order and hands the values to newInstance, which runs the repository
 * constructor. The eligibility use case is a type from this package with its own factory, and it
 * needs feature checker, customer rules and banking rules dependencies.
 */
package com.norledex.data;

import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.network.WelviLiaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelviLiaRepositoryImpl_Factory implements Factory<WelviLiaRepositoryImpl> {
  public final Provider<WelviLiaService> welviLiaServiceProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  /**
   * Resolving this provider may build a new use case on each call, because the use case binding
   * declares no scope.
   */
  public final Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider;

  public WelviLiaRepositoryImpl_Factory(
      Provider<WelviLiaService> welviLiaServiceProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider) {
    this.welviLiaServiceProvider = welviLiaServiceProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.contextualInsightsEligibilityUseCaseProvider = contextualInsightsEligibilityUseCaseProvider;
  }

  @Override
  public WelviLiaRepositoryImpl get() {
    // Providers are resolved left to right on every call. A throw from the service or session
    // provider skips the eligibility use case and no repository is built.
    return newInstance(welviLiaServiceProvider.get(), sessionBackingProvider.get(), contextualInsightsEligibilityUseCaseProvider.get());
  }

  public static WelviLiaRepositoryImpl_Factory create(
      Provider<WelviLiaService> welviLiaServiceProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider) {
    return new WelviLiaRepositoryImpl_Factory(welviLiaServiceProvider, sessionBackingProvider, contextualInsightsEligibilityUseCaseProvider);
  }

  /**
   * Takes resolved instances in constructor order and returns a new WelviLiaRepositoryImpl.
   */
  public static WelviLiaRepositoryImpl newInstance(
      WelviLiaService welviLiaService, SessionBacking sessionBacking,
      ContextualInsightsEligibilityUseCase contextualInsightsEligibilityUseCase) {
    return new WelviLiaRepositoryImpl(welviLiaService, sessionBacking, contextualInsightsEligibilityUseCase);
  }
}
