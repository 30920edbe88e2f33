/*
 * Supplies the FeatureCheckerUseCase by calling the module's provideFeatureChecker with no
 * arguments; this is the same type the alerts and chat state factories take through their
 * providers.
 */
package com.norledex.common.di;

import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvideFeatureCheckerFactory implements Factory<FeatureCheckerUseCase> {
  public final CommonModule module;

  public CommonModule_ProvideFeatureCheckerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public FeatureCheckerUseCase get() {
    return provideFeatureChecker(module);
  }

  public static CommonModule_ProvideFeatureCheckerFactory create(CommonModule module) {
    return new CommonModule_ProvideFeatureCheckerFactory(module);
  }

  public static FeatureCheckerUseCase provideFeatureChecker(CommonModule instance) {
    // A null returned by the module is turned into a NullPointerException, so no feature checker
    // handed out from here is null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureChecker());
  }
}
