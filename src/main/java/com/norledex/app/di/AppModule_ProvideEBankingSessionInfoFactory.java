/*
 * Dagger factory for the ebanking integration SessionInfo. This is a different type from the
 * SessionInfo supplied by the banking session factory and by the app session factory.
 */
package com.norledex.app.di;

import com.norledex.ebanking.integration.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.EBankingSessionInfoHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideEBankingSessionInfoFactory implements Factory<SessionInfo> {
  @Override
  public SessionInfo get() {
    return provideEBankingSessionInfo();
  }

  public static AppModule_ProvideEBankingSessionInfoFactory create() {
    return EBankingSessionInfoHolder.INSTANCE;
  }

  /**
   * Delegates to the AppModule singleton and throws NullPointerException on a null result.
   */
  public static SessionInfo provideEBankingSessionInfo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEBankingSessionInfo());
  }
}
