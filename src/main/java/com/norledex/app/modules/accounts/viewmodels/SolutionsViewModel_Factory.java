/*
 * Builds SolutionsViewModel instances from a coroutine dispatcher provider and a remote content
 * repository. Both providers are resolved on each get() and handed to newInstance().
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
 * The qualifier metadata is empty, so both dependencies are matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolutionsViewModel_Factory implements Factory<SolutionsViewModel> {
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<RemoteContentRepository> repositoryProvider;

  public SolutionsViewModel_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Dispatcher comes first and repository second, the reverse of
  // SearchTransactionFragmentViewModel_Factory. Keep this order aligned with SolutionsViewModel's
  // constructor when editing.
  @Override
  public SolutionsViewModel get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() runs.
  public static SolutionsViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> repositoryProvider) {
    return new SolutionsViewModel_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SolutionsViewModel newInstance(CoroutineDispatcherProvider dispatcherProvider,
      RemoteContentRepository repository) {
    return new SolutionsViewModel(dispatcherProvider, repository);
  }
}
