/*
 * Factory that builds a WelviLiaSettingsViewModel from a dispatcher provider and a repository.
 * Each get() pulls values from both providers, dispatcher first, and passes them to newInstance,
 * so every call yields a new view model and this class caches nothing; create() only wraps the two
 * providers.
 */
package com.norledex.app.modules.welvilia.models;

import com.norledex.data.WelviLiaRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WelviLiaSettingsViewModel_Factory implements Factory<WelviLiaSettingsViewModel> {
    public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

    public final Provider<WelviLiaRepository> repositoryProvider;

    public WelviLiaSettingsViewModel_Factory(
            Provider<CoroutineDispatcherProvider> dispatcherProvider,
            Provider<WelviLiaRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WelviLiaSettingsViewModel get() {
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static WelviLiaSettingsViewModel_Factory create(
            Provider<CoroutineDispatcherProvider> dispatcherProvider,
            Provider<WelviLiaRepository> repositoryProvider) {
        return new WelviLiaSettingsViewModel_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Static path that takes already resolved dependencies in the view model constructor's order,
     * for callers without providers.
     */
    public static WelviLiaSettingsViewModel newInstance(
            CoroutineDispatcherProvider dispatcherProvider, WelviLiaRepository repository) {
        return new WelviLiaSettingsViewModel(dispatcherProvider, repository);
    }
}
