package com.norledex.otvc.verification.di;

import holders.ActionManageAutodeposits;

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
    // Returns a shared singleton of another type instead of constructing this factory.
    return ActionManageAutodeposits.INSTANCE;
  }

  /**
   * The primitive result needs no null check, and the flag is read from the module on each call.
   */
  public static boolean providePushOtvcFeature() {
    return OtvcModule.INSTANCE.providePushOtvcFeature();
  }
}
