/*
 * Supplies an AlertsUseCase to the Dagger graph: get() first asks featureCheckerProvider for a
 * FeatureCheckerUseCase, then hands it to the module's provideAlertsUseCase through the static
 * helper. The factory keeps no instance, so every get() resolves the feature checker and calls the
 * module again.
 */
package com.norledex.common.di;

import com.norledex.common.AlertsUseCase;
import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvideAlertsUseCaseFactory implements Factory<AlertsUseCase> {
  public final CommonModule module;

  public final Provider<FeatureCheckerUseCase> featureCheckerProvider;

  public CommonModule_ProvideAlertsUseCaseFactory(CommonModule module,
      Provider<FeatureCheckerUseCase> featureCheckerProvider) {
    this.module = module;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public AlertsUseCase get() {
    return provideAlertsUseCase(module, featureCheckerProvider.get());
  }

  public static CommonModule_ProvideAlertsUseCaseFactory create(CommonModule module,
      Provider<FeatureCheckerUseCase> featureCheckerProvider) {
    return new CommonModule_ProvideAlertsUseCaseFactory(module, featureCheckerProvider);
  }

  public static AlertsUseCase provideAlertsUseCase(CommonModule instance,
      FeatureCheckerUseCase featureCheckerUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertsUseCase(featureCheckerUseCase));
  }
}
