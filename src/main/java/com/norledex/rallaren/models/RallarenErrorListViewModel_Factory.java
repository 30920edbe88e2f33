/*
 * Dagger factory that builds RallarenErrorListViewModel from a remote content repository, a
 * coroutine dispatcher provider and a locale supplier. get resolves the three providers and passes
 * them to newInstance, which always constructs a new view model. create only stores the providers
 * for later use.
 */
package com.norledex.rallaren.models;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RallarenErrorListViewModel_Factory implements Factory<RallarenErrorListViewModel> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Provides a function that returns a Locale, not a Locale, so the view model gets the function
   * and can read the locale when it needs it.
   */
  public final Provider<Function0<Locale>> localeProvider;

  public RallarenErrorListViewModel_Factory(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public RallarenErrorListViewModel get() {
    // The providers are resolved in field order on each call. The Function0 is passed on without
    // being invoked, so no Locale is read here.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), localeProvider.get());
  }

  public static RallarenErrorListViewModel_Factory create(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider) {
    // Building the factory resolves nothing; providers are queried only when get runs.
    return new RallarenErrorListViewModel_Factory(repositoryProvider, dispatcherProvider, localeProvider);
  }

  /**
   * Argument order must match the view model constructor, because this method passes its arguments
   * straight through.
   */
  public static RallarenErrorListViewModel newInstance(RemoteContentRepository repository,
      CoroutineDispatcherProvider dispatcherProvider, Function0<Locale> localeProvider) {
    return new RallarenErrorListViewModel(repository, dispatcherProvider, localeProvider);
  }
}
