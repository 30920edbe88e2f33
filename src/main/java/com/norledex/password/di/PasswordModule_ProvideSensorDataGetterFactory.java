/*
 * Supplies a @Named Function0<String> from PasswordModule.INSTANCE.provideSensorDataGetter, which
 * takes no dependencies, so the factory has no fields and create just returns a new instance.
 */
package com.norledex.password.di;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PasswordModule_ProvideSensorDataGetterFactory implements Factory<Function0<String>> {
  @Override
  public Function0<String> get() {
    return provideSensorDataGetter();
  }

  public static PasswordModule_ProvideSensorDataGetterFactory create() {
    return new PasswordModule_ProvideSensorDataGetterFactory();
  }

  public static Function0<String> provideSensorDataGetter() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.provideSensorDataGetter());
  }
}
