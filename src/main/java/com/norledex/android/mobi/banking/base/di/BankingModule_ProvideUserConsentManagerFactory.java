/*
 * Supplies the UserConsentManager binding from the application context and a
 * ConsentManagerFeatureUseCase, both resolved on each get() and passed to
 * BankingModule.INSTANCE.provideUserConsentManager. The singleton scope is recorded as metadata
 * only. This factory itself builds a manager on every call.
 */
package com.norledex.android.mobi.banking.base.di;

import android.content.Context;

import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase;
import com.norledex.analytics.consentmanagement.UserConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marks the binding as singleton-scoped; sharing one manager depends on the holder of this
 * factory, since get() does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BankingModule_ProvideUserConsentManagerFactory implements Factory<UserConsentManager> {
  public final Provider<Context> contextProvider;

  public final Provider<ConsentManagerFeatureUseCase> consentManagerFeatureUseCaseProvider;

  public BankingModule_ProvideUserConsentManagerFactory(Provider<Context> contextProvider,
      Provider<ConsentManagerFeatureUseCase> consentManagerFeatureUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.consentManagerFeatureUseCaseProvider = consentManagerFeatureUseCaseProvider;
  }

  @Override
  public UserConsentManager get() {
    // The context is resolved before the use case, matching the module method's parameters.
    return provideUserConsentManager(contextProvider.get(), consentManagerFeatureUseCaseProvider.get());
  }

  public static BankingModule_ProvideUserConsentManagerFactory create(
      Provider<Context> contextProvider,
      Provider<ConsentManagerFeatureUseCase> consentManagerFeatureUseCaseProvider) {
    return new BankingModule_ProvideUserConsentManagerFactory(contextProvider, consentManagerFeatureUseCaseProvider);
  }

  public static UserConsentManager provideUserConsentManager(Context context,
      ConsentManagerFeatureUseCase consentManagerFeatureUseCase) {
    // Throws NullPointerException if the module returns null instead of a manager.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideUserConsentManager(context, consentManagerFeatureUseCase));
  }
}
