/*
 * Dagger factory for GrantorRepositoryImp, which pairs a GrantorService with a SessionBacking.
 * get() resolves both providers, service first, and hands the values to newInstance, which runs
 * the repository constructor. create() offers the same construction as the constructor. The
 * binding is unscoped, so each get() gives a new repository.
 */
package com.norledex.data;

import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.network.GrantorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrantorRepositoryImp_Factory implements Factory<GrantorRepositoryImp> {
  public final Provider<GrantorService> grantorServiceProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public GrantorRepositoryImp_Factory(Provider<GrantorService> grantorServiceProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    this.grantorServiceProvider = grantorServiceProvider;
    this.sessionBackingProvider = sessionBackingProvider;
  }

  @Override
  public GrantorRepositoryImp get() {
    // Both providers are asked on every call. A throw from the service provider stops the build
    // before the session provider is reached.
    return newInstance(grantorServiceProvider.get(), sessionBackingProvider.get());
  }

  public static GrantorRepositoryImp_Factory create(
      Provider<GrantorService> grantorServiceProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    return new GrantorRepositoryImp_Factory(grantorServiceProvider, sessionBackingProvider);
  }

  /**
   * Builds the repository from resolved instances. get() delegates here so the constructor call
   * lives in one place.
   */
  public static GrantorRepositoryImp newInstance(GrantorService grantorService,
      SessionBacking sessionBacking) {
    return new GrantorRepositoryImp(grantorService, sessionBacking);
  }
}
