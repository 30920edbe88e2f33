/*
 * Dagger factory for the app integration models SessionInfo, which is separate from the two other
 * SessionInfo types bound in this package. The AppModule singleton supplies the value, and a null
 * result is rejected.
 */
package com.norledex.app.di;

import com.norledex.app.integration.models.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.SessionInfoHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSessionInfoFactory implements Factory<SessionInfo> {
  @Override
  public SessionInfo get() {
    return provideSessionInfo();
  }

  /**
   * Uses the shared SessionInfoHolder instance.
   */
  public static AppModule_ProvideSessionInfoFactory create() {
    return SessionInfoHolder.INSTANCE;
  }

  public static SessionInfo provideSessionInfo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionInfo());
  }
}
