/*
 * Creates SurveyDisplayUseCase from a FeatureCheckerUseCase, resolved through its provider and
 * handed to DataModule.provideSurveyDisplayUseCase. The constructor only stores the module and the
 * provider. The instance get() defers to the static method, which applies the non-null rule.
 */
package com.norledex.data.di;

import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.data.SurveyDisplayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideSurveyDisplayUseCaseFactory implements Factory<SurveyDisplayUseCase> {
  public final DataModule module;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public DataModule_ProvideSurveyDisplayUseCaseFactory(DataModule module,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.module = module;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public SurveyDisplayUseCase get() {
    // The feature checker is fetched on each call, so a provider that returns new objects hands
    // the module a new checker every time.
    return provideSurveyDisplayUseCase(module, featureCheckerUseCaseProvider.get());
  }

  public static DataModule_ProvideSurveyDisplayUseCaseFactory create(DataModule module,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new DataModule_ProvideSurveyDisplayUseCaseFactory(module, featureCheckerUseCaseProvider);
  }

  public static SurveyDisplayUseCase provideSurveyDisplayUseCase(DataModule instance,
      FeatureCheckerUseCase featureCheckerUseCase) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyDisplayUseCase(featureCheckerUseCase));
  }
}
