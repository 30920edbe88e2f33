/*
 * Builds TalvoLorRepository instances for Dagger. get() asks the stored provider for a
 * TalvoLorService and passes it to newInstance, which calls the constructor directly, so each
 * get() returns a new repository.
 */
package com.norledex.talvolor.data;

import com.norledex.talvolor.data.service.TalvoLorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that builds an TalvoLorRepository from a provided TalvoLorService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalvoLorRepository_Factory implements Factory<TalvoLorRepository> {
  public final Provider<TalvoLorService> serviceProvider;

  public TalvoLorRepository_Factory(Provider<TalvoLorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TalvoLorRepository get() {
    // The service is resolved when get() is called, not when the factory is constructed.
    return newInstance(serviceProvider.get());
  }

  public static TalvoLorRepository_Factory create(Provider<TalvoLorService> serviceProvider) {
    return new TalvoLorRepository_Factory(serviceProvider);
  }

  public static TalvoLorRepository newInstance(TalvoLorService service) {
    return new TalvoLorRepository(service);
  }
}
