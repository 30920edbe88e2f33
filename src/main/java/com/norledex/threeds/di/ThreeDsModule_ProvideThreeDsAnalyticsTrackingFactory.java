/*
 * Exposes ThreeDsModule's analytics binding as a factory. get() resolves a brand provider use case
 * and passes it to the static provideThreeDsAnalyticsTracking. That method delegates to the
 * module's single INSTANCE and rejects a null result. The binding is typed as the ThreeDsAnalytics
 * interface, so consumers never see which implementation the module returns.
 */
package com.norledex.threeds.di;

import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.threeds.analytics.ThreeDsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory implements Factory<ThreeDsAnalytics> {
  private final Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider;

  public ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory(
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider) {
    this.brandProviderUseCaseProvider = brandProviderUseCaseProvider;
  }

  @Override
  public ThreeDsAnalytics get() {
    return provideThreeDsAnalyticsTracking(brandProviderUseCaseProvider.get());
  }

  public static ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory create(
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider) {
    return new ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory(brandProviderUseCaseProvider);
  }

  public static ThreeDsAnalytics provideThreeDsAnalyticsTracking(
      SimpliiBrandProviderUseCase brandProviderUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of further along in an injected consumer.
    return Preconditions.checkNotNullFromProvides(ThreeDsModule.INSTANCE.provideThreeDsAnalyticsTracking(brandProviderUseCase));
  }
}
