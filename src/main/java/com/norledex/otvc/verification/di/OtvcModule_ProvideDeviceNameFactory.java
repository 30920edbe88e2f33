package com.norledex.otvc.verification.di;

import holders.ChequeDetailsButtonListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OtvcModule_ProvideDeviceNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceName();
  }

  public static OtvcModule_ProvideDeviceNameFactory create() {
    // A shared singleton of another type stands in for a new factory here.
    return ChequeDetailsButtonListener.INSTANCE;
  }

  public static String provideDeviceName() {
    // A null device name from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.provideDeviceName());
  }
}
