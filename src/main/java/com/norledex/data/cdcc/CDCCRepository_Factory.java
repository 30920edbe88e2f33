/*
 * Builds a CDCCRepository by constructor injection from one CDCCService provider. The Singleton
 * scope metadata tells the component to share one repository, but get() itself does not cache and
 * constructs a new one on every call.
 */
package com.norledex.data.cdcc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CDCCRepository_Factory implements Factory<CDCCRepository> {
  public final Provider<CDCCService> serviceProvider;

  public CDCCRepository_Factory(Provider<CDCCService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CDCCRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CDCCRepository_Factory create(Provider<CDCCService> serviceProvider) {
    return new CDCCRepository_Factory(serviceProvider);
  }

  // Lets a component pass an already resolved service without going through a Provider.
  public static CDCCRepository newInstance(CDCCService service) {
    return new CDCCRepository(service);
  }
}
