/*
 * Builds SearchTransactionFragmentViewModel instances for Dagger from three providers: a remote
 * content repository, a coroutine dispatcher provider and a String. create() only stores the
 * providers. get() resolves all three on each call and passes them to newInstance(), which calls
 * the constructor directly.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records a javax.inject.Named qualifier among the dependencies, so at
 * least one of them is matched by name as well as by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTransactionFragmentViewModel_Factory implements Factory<SearchTransactionFragmentViewModel> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<String> stringProvider;

  public SearchTransactionFragmentViewModel_Factory(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<String> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringProvider = stringProvider;
  }

  // Each call asks every provider again and builds a new view model. Nothing is cached here, so
  // any reuse depends on how the providers themselves are scoped.
  @Override
  public SearchTransactionFragmentViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), stringProvider.get());
  }

  public static SearchTransactionFragmentViewModel_Factory create(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<String> stringProvider) {
    return new SearchTransactionFragmentViewModel_Factory(repositoryProvider, dispatcherProvider, stringProvider);
  }

  // Argument order mirrors the constructor: repository, then dispatcher provider, then the string
  // value.
  public static SearchTransactionFragmentViewModel newInstance(RemoteContentRepository repository,
      CoroutineDispatcherProvider dispatcherProvider, String stringValue) {
    return new SearchTransactionFragmentViewModel(repository, dispatcherProvider, stringValue);
  }
}
