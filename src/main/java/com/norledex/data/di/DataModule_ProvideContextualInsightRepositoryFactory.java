/*
 * Wires the contextual insights data layer. A WelviLiaService, the current SessionBacking and a
 * ContextualInsightsEligibilityUseCase are resolved from their providers and passed together to
 * DataModule.provideContextualInsightRepository. The binding carries Singleton scope metadata, so
 * the component is meant to keep one repository. This factory's get() still resolves all three
 * providers and calls the module method every time. The static provideContextualInsightRepository
 * serves both get() and callers that already hold the three dependencies.
 */
package com.norledex.data.di;

import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.data.ContextualInsightsEligibilityUseCase;
import com.norledex.data.WelviLiaRepository;
import com.norledex.network.WelviLiaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds WelviLiaRepository from the insights service, session backing and eligibility
 * use case; despite the factory name, the provided type is WelviLiaRepository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideContextualInsightRepositoryFactory implements Factory<WelviLiaRepository> {
  public final DataModule module;

  public final Provider<WelviLiaService> welviLiaServiceProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  // Held as a Provider rather than an instance, so the eligibility use case is not obtained until
  // get() runs.
  public final Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider;

  public DataModule_ProvideContextualInsightRepositoryFactory(DataModule module,
      Provider<WelviLiaService> welviLiaServiceProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider) {
    this.module = module;
    this.welviLiaServiceProvider = welviLiaServiceProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.contextualInsightsEligibilityUseCaseProvider = contextualInsightsEligibilityUseCaseProvider;
  }

  @Override
  public WelviLiaRepository get() {
    // Dependencies are requested in the order service, session backing, eligibility use case; if
    // an earlier provider fails, the later ones are never asked.
    return provideContextualInsightRepository(module, welviLiaServiceProvider.get(), sessionBackingProvider.get(), contextualInsightsEligibilityUseCaseProvider.get());
  }

  public static DataModule_ProvideContextualInsightRepositoryFactory create(DataModule module,
      Provider<WelviLiaService> welviLiaServiceProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider) {
    return new DataModule_ProvideContextualInsightRepositoryFactory(module, welviLiaServiceProvider, sessionBackingProvider, contextualInsightsEligibilityUseCaseProvider);
  }

  public static WelviLiaRepository provideContextualInsightRepository(DataModule instance,
      WelviLiaService welviLiaService, SessionBacking sessionBacking,
      ContextualInsightsEligibilityUseCase contextualInsightsEligibilityUseCase) {
    // A null result raises a NullPointerException here, so the repository is never injected as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextualInsightRepository(welviLiaService, sessionBacking, contextualInsightsEligibilityUseCase));
  }
}
