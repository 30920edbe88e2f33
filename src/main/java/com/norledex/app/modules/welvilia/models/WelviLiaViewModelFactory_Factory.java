/*
 * Factory that builds a WelviLiaViewModelFactory from an Ignite repository, a WelviLia repository
 * and a session repository. Each get() asks all three providers in that order and forwards the
 * results to newInstance, so every call yields a new factory object; create() only wraps the
 * providers without resolving them.
 */
package com.norledex.app.modules.welvilia.models;

import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository;
import com.norledex.data.WelviLiaRepository;
import com.norledex.data.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WelviLiaViewModelFactory_Factory implements Factory<WelviLiaViewModelFactory> {
    public final Provider<IgniteRepository> igniteRepositoryProvider;

    public final Provider<WelviLiaRepository> repositoryProvider;

    public final Provider<SessionRepository> sessionRepositoryProvider;

    /**
     * Stores the providers unresolved; nothing is fetched until get() is called.
     */
    public WelviLiaViewModelFactory_Factory(
            Provider<IgniteRepository> igniteRepositoryProvider,
            Provider<WelviLiaRepository> repositoryProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        this.igniteRepositoryProvider = igniteRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public WelviLiaViewModelFactory get() {
        return newInstance(igniteRepositoryProvider.get(), repositoryProvider.get(), sessionRepositoryProvider.get());
    }

    public static WelviLiaViewModelFactory_Factory create(
            Provider<IgniteRepository> igniteRepositoryProvider,
            Provider<WelviLiaRepository> repositoryProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        return new WelviLiaViewModelFactory_Factory(igniteRepositoryProvider, repositoryProvider, sessionRepositoryProvider);
    }

    /**
     * Takes already resolved repositories, for callers that build the factory without providers;
     * it does no null checks of its own.
     */
    public static WelviLiaViewModelFactory newInstance(IgniteRepository igniteRepository,
            WelviLiaRepository repository, SessionRepository sessionRepository) {
        return new WelviLiaViewModelFactory(igniteRepository, repository, sessionRepository);
    }
}
