/*
 * Creates SessionBacking objects around a Map<String, Object> taken from mapProvider; get()
 * fetches the map and passes it straight to the constructor.
 */
package com.norledex.android.mobi.banking.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

/**
 * No scope is recorded, so every get() fetches a map from mapProvider and builds a separate
 * SessionBacking.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionBacking_Factory implements Factory<SessionBacking> {
  public final Provider<Map<String, Object>> mapProvider;

  public SessionBacking_Factory(Provider<Map<String, Object>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public SessionBacking get() {
    return newInstance(mapProvider.get());
  }

  public static SessionBacking_Factory create(Provider<Map<String, Object>> mapProvider) {
    return new SessionBacking_Factory(mapProvider);
  }

  public static SessionBacking newInstance(Map<String, Object> map) {
    return new SessionBacking(map);
  }
}
