/*
 * Builds TransactionsQuestionsViewModel instances for Dagger from a remote content repository, a
 * coroutine dispatcher provider and a feature provider. The three Provider fields are set once, by
 * the constructor or by create(). Each get() resolves them in that order and passes the results to
 * newInstance(), which invokes the constructor directly.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.extensions.FeatureProvider;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata is empty, so each of the three dependencies is matched by type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionsQuestionsViewModel_Factory implements Factory<TransactionsQuestionsViewModel> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<FeatureProvider> featureProvider;

  public TransactionsQuestionsViewModel_Factory(Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FeatureProvider> featureProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureProvider = featureProvider;
  }

  // No result is cached, so two calls yield two view models. Each gets freshly resolved
  // dependencies unless their bindings are scoped.
  @Override
  public TransactionsQuestionsViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), featureProvider.get());
  }

  public static TransactionsQuestionsViewModel_Factory create(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FeatureProvider> featureProvider) {
    return new TransactionsQuestionsViewModel_Factory(repositoryProvider, dispatcherProvider, featureProvider);
  }

  // Usable without providers when the three values are already at hand.
  public static TransactionsQuestionsViewModel newInstance(RemoteContentRepository repository,
      CoroutineDispatcherProvider dispatcherProvider, FeatureProvider featureProvider) {
    return new TransactionsQuestionsViewModel(repository, dispatcherProvider, featureProvider);
  }
}
