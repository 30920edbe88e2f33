/*
 * A factory that builds IgniteRepository from three providers: the service, Android Resources and
 * a ResourceFactory. get resolves one value from each, in that order, and passes them to
 * newInstance, which calls the constructor. create is the static way to wrap the three providers.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.data;

import android.content.res.Resources;

import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.android.mobi.banking.modules.web.ignite.data.service.IgniteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IgniteRepository_Factory implements Factory<IgniteRepository> {
  /**
   * The constructor only stores the providers; nothing is resolved until get runs.
   */
  public final Provider<IgniteService> serviceProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<ResourceFactory> resourceFactoryProvider;

  public IgniteRepository_Factory(Provider<IgniteService> serviceProvider,
      Provider<Resources> resourcesProvider, Provider<ResourceFactory> resourceFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.resourcesProvider = resourcesProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
  }

  @Override
  public IgniteRepository get() {
    // Nothing is cached here, so every get call resolves the providers again and returns a new
    // repository.
    return newInstance(serviceProvider.get(), resourcesProvider.get(), resourceFactoryProvider.get());
  }

  public static IgniteRepository_Factory create(Provider<IgniteService> serviceProvider,
      Provider<Resources> resourcesProvider, Provider<ResourceFactory> resourceFactoryProvider) {
    return new IgniteRepository_Factory(serviceProvider, resourcesProvider, resourceFactoryProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build a repository without any
   * providers.
   */
  public static IgniteRepository newInstance(IgniteService service, Resources resources,
      ResourceFactory resourceFactory) {
    return new IgniteRepository(service, resources, resourceFactory);
  }
}
