/*
 * Dagger factory for BrazeContentDataSource, built from a Context and a SessionInfo. The scope
 * metadata ties the binding to an activity scope, and the qualifier metadata marks the Context as
 * the activity context rather than the application one. get() resolves both providers and hands
 * them to newInstance, which runs the constructor.
 */
package com.norledex.data;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class BrazeContentDataSource_Factory implements Factory<BrazeContentDataSource> {
  /**
   * Provider for the Context that carries the ActivityContext qualifier listed in the class
   * metadata.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public BrazeContentDataSource_Factory(Provider<Context> contextProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.contextProvider = contextProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public BrazeContentDataSource get() {
    // Each call builds a new instance. Keeping one instance per activity comes from the
    // ActivityScoped binding, not from this factory.
    return newInstance(contextProvider.get(), sessionInfoProvider.get());
  }

  public static BrazeContentDataSource_Factory create(Provider<Context> contextProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new BrazeContentDataSource_Factory(contextProvider, sessionInfoProvider);
  }

  public static BrazeContentDataSource newInstance(Context context, SessionInfo sessionInfo) {
    return new BrazeContentDataSource(context, sessionInfo);
  }
}
