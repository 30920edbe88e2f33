/*
 * Builds ViewEStatementsViewModel instances from a coroutine dispatcher provider, a remote content
 * repository and a Kotlin Function0 that yields a Locale. get() resolves the three providers on
 * each call and forwards them to newInstance(), which calls the constructor.
 */
package com.norledex.app.modules.accounts.viewmodels;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewEStatementsViewModel_Factory implements Factory<ViewEStatementsViewModel> {
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<RemoteContentRepository> repositoryProvider;

  // Provides the function, not a Locale. get() hands the Function0 itself to the view model and
  // this factory never invokes it, so the locale is read only when the view model calls it.
  public final Provider<Function0<Locale>> localeProvider;

  public ViewEStatementsViewModel_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
  }

  // The order (dispatcher, repository, locale function) matches the constructor. A new view model
  // comes back on every call.
  @Override
  public ViewEStatementsViewModel get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), localeProvider.get());
  }

  public static ViewEStatementsViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    return new ViewEStatementsViewModel_Factory(dispatcherProvider, repositoryProvider, localeProvider);
  }

  public static ViewEStatementsViewModel newInstance(CoroutineDispatcherProvider dispatcherProvider,
      RemoteContentRepository repository, Function0<Locale> localeProvider) {
    return new ViewEStatementsViewModel(dispatcherProvider, repository, localeProvider);
  }
}
