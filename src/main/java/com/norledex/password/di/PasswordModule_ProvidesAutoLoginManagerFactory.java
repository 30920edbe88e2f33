/*
 * Supplies AutoLoginManager straight from PasswordModule.INSTANCE.providesAutoLoginManager; with
 * no dependencies the factory is stateless and create returns a fresh instance on each call.
 */
package com.norledex.password.di;


import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordModule_ProvidesAutoLoginManagerFactory implements Factory<AutoLoginManager> {
  @Override
  public AutoLoginManager get() {
    // Nothing is cached, so every get() asks the module again.
    return providesAutoLoginManager();
  }

  public static PasswordModule_ProvidesAutoLoginManagerFactory create() {
    return new PasswordModule_ProvidesAutoLoginManagerFactory();
  }

  public static AutoLoginManager providesAutoLoginManager() {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.providesAutoLoginManager());
  }
}
