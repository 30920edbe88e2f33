/*
 * Creates AccountViewModel instances for Dagger from four stored providers. On each get() it
 * resolves them in constructor order and passes the values to newInstance, which constructs a new
 * view model. Next to the account view model factory beside it, this one adds a supplier of
 * Locale. The supplier is passed as a Kotlin Function0, so the view model receives something it
 * can call for a locale rather than a Locale value.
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

import java.util.Locale;

import kotlin.jvm.functions.Function0;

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
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // The provider yields the supplier function itself. get() does not invoke that function, so no
  // Locale is read while the view model is being built.
  public final Provider<Function0<Locale>> localeSupplierProvider;

  public AccountViewModel_Factory(
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<Function0<Locale>> localeSupplierProvider) {
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.localeSupplierProvider = localeSupplierProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each call resolves every provider again and builds a separate AccountViewModel. The argument
    // order follows the constructor exactly.
    return newInstance(welviLiaRepositoryProvider.get(), remoteContentRepositoryProvider.get(), coroutineDispatcherProvider.get(), localeSupplierProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<Function0<Locale>> localeSupplierProvider) {
    return new AccountViewModel_Factory(welviLiaRepositoryProvider, remoteContentRepositoryProvider, coroutineDispatcherProvider, localeSupplierProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies.
  public static AccountViewModel newInstance(
      WelviLiaRepository welviLiaRepository,
      RemoteContentRepository remoteContentRepository, CoroutineDispatcherProvider coroutineDispatcherProvider,
      Function0<Locale> localeSupplier) {
    return new AccountViewModel(welviLiaRepository, remoteContentRepository, coroutineDispatcherProvider, localeSupplier);
  }
}
