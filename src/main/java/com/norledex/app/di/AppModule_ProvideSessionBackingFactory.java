/*
 * Dagger factory that obtains a SessionBacking from the AppModule singleton and hands it to
 * injection sites only if it is non-null.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.session.SessionBacking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.SessionBackingHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSessionBackingFactory implements Factory<SessionBacking> {
  @Override
  public SessionBacking get() {
    return provideSessionBacking();
  }

  /**
   * Returns the factory kept in SessionBackingHolder.INSTANCE instead of creating a new one.
   */
  public static AppModule_ProvideSessionBackingFactory create() {
    return SessionBackingHolder.INSTANCE;
  }

  public static SessionBacking provideSessionBacking() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionBacking());
  }
}
