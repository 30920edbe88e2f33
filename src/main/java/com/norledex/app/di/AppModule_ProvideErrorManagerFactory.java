/*
 * Dagger factory that returns the ErrorManager supplied by the AppModule singleton, failing with
 * NullPointerException if the module yields null.
 */
package com.norledex.app.di;

import com.norledex.ebanking.managers.ErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.ErrorManagerHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideErrorManagerFactory implements Factory<ErrorManager> {
  @Override
  public ErrorManager get() {
    return provideErrorManager();
  }

  /**
   * All callers share ErrorManagerHolder.INSTANCE; the factory has no fields, so sharing it
   * carries no state.
   */
  public static AppModule_ProvideErrorManagerFactory create() {
    return ErrorManagerHolder.INSTANCE;
  }

  public static ErrorManager provideErrorManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideErrorManager());
  }
}
