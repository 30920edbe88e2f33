/*
 * Dagger factory that builds RallarenAddContactViewModel from three providers: a remote content
 * repository, a coroutine dispatcher provider and a Locale supplier. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor in that same argument
 * order. create only stores the providers and fetches nothing until get is called.
 */
package com.norledex.rallaren.contacts;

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
public final class RallarenAddContactViewModel_Factory implements Factory<RallarenAddContactViewModel> {
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  /**
   * Supplies a Kotlin Function0 rather than a Locale, so the view model receives a function to
   * invoke instead of a fixed Locale value.
   */
  public final Provider<Function0<Locale>> localeSupplierProvider;

  public RallarenAddContactViewModel_Factory(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<Function0<Locale>> localeSupplierProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.localeSupplierProvider = localeSupplierProvider;
  }

  @Override
  public RallarenAddContactViewModel get() {
    // Every call fetches from all three providers again, so separate view models share
    // dependencies only where the providers return the same instance.
    return newInstance(remoteContentRepositoryProvider.get(), dispatcherProviderProvider.get(), localeSupplierProvider.get());
  }

  public static RallarenAddContactViewModel_Factory create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<Function0<Locale>> localeSupplierProvider) {
    return new RallarenAddContactViewModel_Factory(remoteContentRepositoryProvider, dispatcherProviderProvider, localeSupplierProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, bypassing the providers.
   */
  public static RallarenAddContactViewModel newInstance(
      RemoteContentRepository remoteContentRepository, CoroutineDispatcherProvider dispatcherProvider,
      Function0<Locale> localeSupplier) {
    return new RallarenAddContactViewModel(remoteContentRepository, dispatcherProvider, localeSupplier);
  }
}
