/*
 * Builds ThreeDsRepository objects for the dependency graph. get() pulls a ThreeDsService from the
 * stored Provider and hands it to newInstance, which calls the constructor. create is the static
 * route for making the factory, and newInstance serves callers that already hold a service.
 */
package com.norledex.threeds.data.repository;

import com.norledex.threeds.data.service.ThreeDsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDsRepository_Factory implements Factory<ThreeDsRepository> {
  private final Provider<ThreeDsService> serviceProvider;

  public ThreeDsRepository_Factory(Provider<ThreeDsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ThreeDsRepository get() {
    // No instance is kept, so every get() returns a new repository wrapping whatever service the
    // Provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static ThreeDsRepository_Factory create(Provider<ThreeDsService> serviceProvider) {
    return new ThreeDsRepository_Factory(serviceProvider);
  }

  public static ThreeDsRepository newInstance(ThreeDsService service) {
    return new ThreeDsRepository(service);
  }
}
