/*
 * Supplies a SegmentProviderUseCase by calling the module's
 * provideImperialServiceSegmentProviderUseCase, which needs no other dependency. Nothing is
 * cached, so each get() calls the module method again.
 */
package com.norledex.common.di;

import com.norledex.common.SegmentProviderUseCase;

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
public final class CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory implements Factory<SegmentProviderUseCase> {
  public final CommonModule module;

  public CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SegmentProviderUseCase get() {
    // get() only forwards to the static method, so both paths share the same null check.
    return provideImperialServiceSegmentProviderUseCase(module);
  }

  public static CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory create(
      CommonModule module) {
    return new CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory(module);
  }

  public static SegmentProviderUseCase provideImperialServiceSegmentProviderUseCase(
      CommonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // provider never hands out a null segment provider.
    return Preconditions.checkNotNullFromProvides(instance.provideImperialServiceSegmentProviderUseCase());
  }
}
