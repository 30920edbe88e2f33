/*
 * Builds the landing view model on demand from three providers: the cheque repository, the
 * remote-content repository and the coroutine dispatcher provider. The factory keeps the
 * providers, not their values, so each get call pulls its dependencies at that moment and passes
 * them to newInstance, which calls the constructor directly. create is a static shortcut to the
 * constructor.
 */
package com.norledex.talvolor.ui.viewmodel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.talvolor.data.TalvoLorRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TalvoLorLandingViewModel_Factory implements Factory<TalvoLorLandingViewModel> {
    public final Provider dispatcherProviderProvider;
    public final Provider remoteContentRepositoryProvider;
    public final Provider repositoryProvider;

    /**
     * The fields are raw Provider, so the casts in get are what tie each field to its type.
     * Storing a provider in the wrong field here would still compile and would only fail at get
     * with a ClassCastException.
     */
    public TalvoLorLandingViewModel_Factory(Provider<TalvoLorRepository> provider, Provider<RemoteContentRepository> provider2, Provider<CoroutineDispatcherProvider> provider3) {
        this.repositoryProvider = provider;
        this.remoteContentRepositoryProvider = provider2;
        this.dispatcherProviderProvider = provider3;
    }

    public static TalvoLorLandingViewModel_Factory create(Provider<TalvoLorRepository> provider, Provider<RemoteContentRepository> provider2, Provider<CoroutineDispatcherProvider> provider3) {
        return new TalvoLorLandingViewModel_Factory(provider, provider2, provider3);
    }

    public static TalvoLorLandingViewModel newInstance(TalvoLorRepository talvoLorRepository, RemoteContentRepository remoteContentRepository, CoroutineDispatcherProvider coroutineDispatcherProvider) {
        return new TalvoLorLandingViewModel(talvoLorRepository, remoteContentRepository, coroutineDispatcherProvider);
    }

    @Override
    public TalvoLorLandingViewModel get() {
        // Each call builds a new view model, with arguments taken from the providers in the
        // constructor's order: repository, remote content, dispatcher.
        return newInstance((TalvoLorRepository) this.repositoryProvider.get(), (RemoteContentRepository) this.remoteContentRepositoryProvider.get(), (CoroutineDispatcherProvider) this.dispatcherProviderProvider.get());
    }
}
