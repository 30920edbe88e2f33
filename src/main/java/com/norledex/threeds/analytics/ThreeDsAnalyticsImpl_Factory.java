/*
 * Builds ThreeDsAnalyticsImpl objects for the dependency graph. get() asks its Provider for a
 * brand provider use case and passes it to newInstance, which calls the constructor directly.
 * create wraps a Provider in a new factory, and newInstance can be called on its own when the
 * dependency is already at hand.
 */
package com.norledex.threeds.analytics;

import com.norledex.common.SimpliiBrandProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDsAnalyticsImpl_Factory implements Factory<ThreeDsAnalyticsImpl> {
  private final Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider;

  public ThreeDsAnalyticsImpl_Factory(
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider) {
    this.brandProviderUseCaseProvider = brandProviderUseCaseProvider;
  }

  @Override
  public ThreeDsAnalyticsImpl get() {
    // The Provider is queried on every get() and nothing is cached here, so each call builds a new
    // ThreeDsAnalyticsImpl.
    return newInstance(brandProviderUseCaseProvider.get());
  }

  public static ThreeDsAnalyticsImpl_Factory create(
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider) {
    return new ThreeDsAnalyticsImpl_Factory(brandProviderUseCaseProvider);
  }

  public static ThreeDsAnalyticsImpl newInstance(
      SimpliiBrandProviderUseCase brandProviderUseCase) {
    return new ThreeDsAnalyticsImpl(brandProviderUseCase);
  }
}
