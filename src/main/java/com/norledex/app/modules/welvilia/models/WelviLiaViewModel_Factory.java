/*
 * Factory that creates a WelviLiaViewModel from the Ignite, WelviLia and session repositories.
 * get() resolves the three providers in that order on every call and hands the values to
 * newInstance, so each call returns a new view model; create() wraps the providers unresolved.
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
public final class WelviLiaViewModel_Factory implements Factory<WelviLiaViewModel> {
    public final Provider<IgniteRepository> igniteRepositoryProvider;

    public final Provider<WelviLiaRepository> repositoryProvider;

    public final Provider<SessionRepository> sessionRepositoryProvider;

    /**
     * Keeps the providers as given; no dependency is fetched until get().
     */
    public WelviLiaViewModel_Factory(
            Provider<IgniteRepository> igniteRepositoryProvider,
            Provider<WelviLiaRepository> repositoryProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        this.igniteRepositoryProvider = igniteRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public WelviLiaViewModel get() {
        // A provider that throws here aborts creation before the view model's constructor runs.
        return newInstance(igniteRepositoryProvider.get(), repositoryProvider.get(), sessionRepositoryProvider.get());
    }

    public static WelviLiaViewModel_Factory create(
            Provider<IgniteRepository> igniteRepositoryProvider,
            Provider<WelviLiaRepository> repositoryProvider,
            Provider<SessionRepository> sessionRepositoryProvider) {
        return new WelviLiaViewModel_Factory(igniteRepositoryProvider, repositoryProvider, sessionRepositoryProvider);
    }

    /**
     * Builds the view model straight from resolved repositories, with no null checks here, for use
     * without providers.
     */
    public static WelviLiaViewModel newInstance(IgniteRepository igniteRepository,
            WelviLiaRepository repository, SessionRepository sessionRepository) {
        return new WelviLiaViewModel(igniteRepository, repository, sessionRepository);
    }
}
