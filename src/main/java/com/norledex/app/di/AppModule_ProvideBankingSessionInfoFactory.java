/*
 * Dagger factory for the banking utilities SessionInfo, which is a different type from the
 * ebanking and app integration SessionInfo types bound by the other factories in this package. The
 * value comes from the AppModule singleton.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.BankingSessionInfoHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBankingSessionInfoFactory implements Factory<SessionInfo> {
  @Override
  public SessionInfo get() {
    return provideBankingSessionInfo();
  }

  public static AppModule_ProvideBankingSessionInfoFactory create() {
    return BankingSessionInfoHolder.INSTANCE;
  }

  /**
   * Callable directly without a factory; throws NullPointerException when the module returns null.
   */
  public static SessionInfo provideBankingSessionInfo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBankingSessionInfo());
  }
}
