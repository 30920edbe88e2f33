/*
 * Supplies a SimpliiBrandProviderUseCase by calling the module's provideBrandChecker, which takes
 * no dependencies; each get() calls the module afresh, as nothing is cached here.
 */
package com.norledex.common.di;

import com.norledex.common.SimpliiBrandProviderUseCase;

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
public final class CommonModule_ProvideBrandCheckerFactory implements Factory<SimpliiBrandProviderUseCase> {
  public final CommonModule module;

  public CommonModule_ProvideBrandCheckerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SimpliiBrandProviderUseCase get() {
    return provideBrandChecker(module);
  }

  public static CommonModule_ProvideBrandCheckerFactory create(CommonModule module) {
    return new CommonModule_ProvideBrandCheckerFactory(module);
  }

  public static SimpliiBrandProviderUseCase provideBrandChecker(CommonModule instance) {
    // A null from the module method becomes a NullPointerException here instead of being passed on
    // to whatever injects the brand checker.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandChecker());
  }
}
