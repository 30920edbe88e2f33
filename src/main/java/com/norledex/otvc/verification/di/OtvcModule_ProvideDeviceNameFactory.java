/*
 * Supplies a @Named String from OtvcModule.INSTANCE.provideDeviceName() without inputs. Both get()
 * and the static method pass through Preconditions.checkNotNullFromProvides, so a null result
 * fails at injection time instead of reaching a consumer.
 */
package com.norledex.otvc.verification.di;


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
    return new OtvcModule_ProvideDeviceNameFactory();
  }

  public static String provideDeviceName() {
    return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.provideDeviceName());
  }
}
