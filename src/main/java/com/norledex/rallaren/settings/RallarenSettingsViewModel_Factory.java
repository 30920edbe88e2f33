/*
 * Makes RallarenSettingsViewModel instances. get() resolves the repository, the dispatcher
 * provider and the locale supplier from their providers at call time and passes them to
 * newInstance, which calls the constructor. create() builds the factory from the three providers,
 * and newInstance also lets callers pass the three values directly.
 */
package com.norledex.rallaren.settings;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Builds RallarenSettingsViewModel from three providers; it carries no scope, so each get() makes
 * a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RallarenSettingsViewModel_Factory implements Factory<RallarenSettingsViewModel> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  /**
   * The provided value is a Function0, so it yields a Locale only when invoked, not when the view
   * model is constructed here.
   */
  public final Provider<Function0<Locale>> localeProvider;

  public RallarenSettingsViewModel_Factory(Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public RallarenSettingsViewModel get() {
    // The providers are called in argument order on every get(), so each call can receive fresh
    // values from unscoped bindings.
    return newInstance(repositoryProvider.get(), dispatcherProviderProvider.get(), localeProvider.get());
  }

  public static RallarenSettingsViewModel_Factory create(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<Function0<Locale>> localeProvider) {
    return new RallarenSettingsViewModel_Factory(repositoryProvider, dispatcherProviderProvider, localeProvider);
  }

  public static RallarenSettingsViewModel newInstance(RemoteContentRepository repository,
      CoroutineDispatcherProvider dispatcherProvider, Function0<Locale> locale) {
    return new RallarenSettingsViewModel(repository, dispatcherProvider, locale);
  }
}
