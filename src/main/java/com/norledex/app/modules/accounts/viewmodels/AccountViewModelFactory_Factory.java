/*
 * Builds AccountViewModelFactory objects for Dagger from three injected dependencies. It keeps one
 * Provider per dependency, and each get() call pulls a value from every provider and hands them to
 * newInstance, which calls the constructor. The static create method only wraps the providers
 * without resolving them, so nothing is fetched until get() runs.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.data.WelviLiaRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AccountViewModelFactory_Factory implements Factory<AccountViewModelFactory> {
  // Held as a provider rather than a value, so the repository is looked up at each get() call and
  // not when this factory is built.
  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public AccountViewModelFactory_Factory(
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AccountViewModelFactory get() {
    // Argument order must match the AccountViewModelFactory constructor: repository, remote
    // content repository, then dispatcher provider. Every call produces a new factory object.
    return newInstance(welviLiaRepositoryProvider.get(), remoteContentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AccountViewModelFactory_Factory create(
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AccountViewModelFactory_Factory(welviLiaRepositoryProvider, remoteContentRepositoryProvider, coroutineDispatcherProvider);
  }

  // Lets callers that already hold the three dependencies build the object directly, skipping the
  // stored providers.
  public static AccountViewModelFactory newInstance(
      WelviLiaRepository welviLiaRepository, RemoteContentRepository remoteContentRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new AccountViewModelFactory(welviLiaRepository, remoteContentRepository, coroutineDispatcherProvider);
  }
}
