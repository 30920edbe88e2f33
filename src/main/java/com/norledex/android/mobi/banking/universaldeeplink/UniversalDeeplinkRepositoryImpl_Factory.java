/*
 * Assembles UniversalDeeplinkRepositoryImpl from four dependencies: a UniversalDeeplinkService, a
 * SessionBacking, a ResourceFactory and a String. create() stores the four providers, get()
 * resolves each of them once per call, and newInstance passes the values to the constructor in the
 * same order.
 */
package com.norledex.android.mobi.banking.universaldeeplink;

import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.android.mobi.banking.session.SessionBacking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() builds a new repository and queries all four providers again; if the
 * SessionBacking provider is also unscoped, each repository gets its own SessionBacking.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UniversalDeeplinkRepositoryImpl_Factory implements Factory<UniversalDeeplinkRepositoryImpl> {
  public final Provider<UniversalDeeplinkService> serviceProvider;

  public final Provider<SessionBacking> backingProvider;

  public final Provider<ResourceFactory> resourceFactoryProvider;

  public final Provider<String> stringProvider;

  public UniversalDeeplinkRepositoryImpl_Factory(
      Provider<UniversalDeeplinkService> serviceProvider,
      Provider<SessionBacking> backingProvider,
      Provider<ResourceFactory> resourceFactoryProvider, Provider<String> stringProvider) {
    this.serviceProvider = serviceProvider;
    this.backingProvider = backingProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UniversalDeeplinkRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the service is resolved before the session
    // backing, then the resource factory, then the string.
    return newInstance(serviceProvider.get(), backingProvider.get(), resourceFactoryProvider.get(), stringProvider.get());
  }

  public static UniversalDeeplinkRepositoryImpl_Factory create(
      Provider<UniversalDeeplinkService> serviceProvider,
      Provider<SessionBacking> backingProvider,
      Provider<ResourceFactory> resourceFactoryProvider, Provider<String> stringProvider) {
    return new UniversalDeeplinkRepositoryImpl_Factory(serviceProvider, backingProvider, resourceFactoryProvider, stringProvider);
  }

  public static UniversalDeeplinkRepositoryImpl newInstance(UniversalDeeplinkService service,
      SessionBacking backing, ResourceFactory resourceFactory, String string) {
    return new UniversalDeeplinkRepositoryImpl(service, backing, resourceFactory, string);
  }
}
