/*
 * Dagger factory for SessionRepositoryImp, which gathers seven dependencies: a SessionBacking, a
 * RemoteContentService, a ResourceFactory, a String, an ObjectMapper, a
 * CoroutineDispatcherProvider and a SessionService. The qualifier metadata records
 * javax.inject.Named, which applies to the String binding, the only plain value among them. get()
 * resolves every provider in declaration order and passes the results to newInstance, which calls
 * the repository constructor. The binding is unscoped, so each get() returns a new repository.
 */
package com.norledex.data;

import com.norledex.android.mobi.banking.base.data.ObjectMapper;
import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.network.SessionService;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SessionRepositoryImp_Factory implements Factory<SessionRepositoryImp> {
  public final Provider<SessionBacking> sessionBackingProvider;

  public final Provider<RemoteContentService> remoteContentServiceProvider;

  public final Provider<ResourceFactory> resourceFactoryProvider;

  /**
   * Supplies a Named-qualified String. A plain String binding does not satisfy it, so the name on
   * the binding side must match.
   */
  public final Provider<String> qualifiedStringProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The doubled name comes from a Provider wrapping a type that is itself called
   * CoroutineDispatcherProvider.
   */
  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  public final Provider<SessionService> sessionServiceProvider;

  /**
   * Only stores the providers, so the constructor cannot fail because of a dependency.
   */
  public SessionRepositoryImp_Factory(Provider<SessionBacking> sessionBackingProvider,
      Provider<RemoteContentService> remoteContentServiceProvider,
      Provider<ResourceFactory> resourceFactoryProvider, Provider<String> qualifiedStringProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.sessionBackingProvider = sessionBackingProvider;
    this.remoteContentServiceProvider = remoteContentServiceProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
    this.qualifiedStringProvider = qualifiedStringProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public SessionRepositoryImp get() {
    // Arguments are resolved left to right, from session backing through session service. If any
    // provider throws, for example the Named String binding, the rest are skipped and no
    // repository is built.
    return newInstance(sessionBackingProvider.get(), remoteContentServiceProvider.get(), resourceFactoryProvider.get(), qualifiedStringProvider.get(), objectMapperProvider.get(), coroutineDispatcherProviderProvider.get(), sessionServiceProvider.get());
  }

  /**
   * Static entry point with the constructor's parameter order. Each type appears once, so a
   * swapped pair fails to compile.
   */
  public static SessionRepositoryImp_Factory create(
      Provider<SessionBacking> sessionBackingProvider,
      Provider<RemoteContentService> remoteContentServiceProvider,
      Provider<ResourceFactory> resourceFactoryProvider,
      Provider<String> qualifiedStringProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new SessionRepositoryImp_Factory(sessionBackingProvider, remoteContentServiceProvider, resourceFactoryProvider, qualifiedStringProvider, objectMapperProvider, coroutineDispatcherProviderProvider, sessionServiceProvider);
  }

  /**
   * Takes resolved values in constructor order, with the qualified String fourth, and returns a
   * new SessionRepositoryImp.
   */
  public static SessionRepositoryImp newInstance(SessionBacking sessionBacking,
      RemoteContentService remoteContentService, ResourceFactory resourceFactory,
      String qualifiedString, ObjectMapper objectMapper,
      CoroutineDispatcherProvider coroutineDispatcherProvider, SessionService sessionService) {
    return new SessionRepositoryImp(sessionBacking, remoteContentService, resourceFactory, qualifiedString, objectMapper, coroutineDispatcherProvider, sessionService);
  }
}
