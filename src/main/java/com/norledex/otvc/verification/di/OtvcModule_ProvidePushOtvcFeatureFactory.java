/*
 * Supplies a @Named Boolean flag from OtvcModule.INSTANCE.providePushOtvcFeature() with no
 * dependencies. The static method returns a primitive, so the value cannot be null, and get() only
 * boxes it, asking the module again on each call.
 */
package com.norledex.otvc.verification.di;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OtvcModule_ProvidePushOtvcFeatureFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providePushOtvcFeature();
  }

  public static OtvcModule_ProvidePushOtvcFeatureFactory create() {
    return new OtvcModule_ProvidePushOtvcFeatureFactory();
  }

  public static boolean providePushOtvcFeature() {
    return OtvcModule.INSTANCE.providePushOtvcFeature();
  }
}
