/*
 * Dagger factory for SessionsV3Repository. get() fetches a SessionsV3Service from the injected
 * provider and passes it through newInstance to the constructor, creating a new repository on
 * every call.
 */
package com.norledex.android.mobi.banking.modules.sessions.repository;

import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionsV3Repository_Factory implements Factory<SessionsV3Repository> {
  public final Provider<SessionsV3Service> serviceProvider;

  public SessionsV3Repository_Factory(Provider<SessionsV3Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SessionsV3Repository get() {
    return newInstance(serviceProvider.get());
  }

  public static SessionsV3Repository_Factory create(Provider<SessionsV3Service> serviceProvider) {
    return new SessionsV3Repository_Factory(serviceProvider);
  }

  /**
   * Static so generated code can build the repository from an already resolved service without
   * holding a factory instance.
   */
  public static SessionsV3Repository newInstance(SessionsV3Service service) {
    return new SessionsV3Repository(service);
  }
}
