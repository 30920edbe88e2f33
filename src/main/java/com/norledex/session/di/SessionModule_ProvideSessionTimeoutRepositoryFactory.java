/*
 * Dagger factory that binds SessionRepository to SessionRepositoryImp. Each get() takes an
 * implementation from the provider and routes it through
 * SessionModule.provideSessionTimeoutRepository. Nothing is cached here, so whether callers share
 * one repository depends on the provider's scope.
 */
package com.norledex.session.di;

import com.norledex.data.SessionRepository;
import com.norledex.data.SessionRepositoryImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionModule_ProvideSessionTimeoutRepositoryFactory implements Factory<SessionRepository> {
    public final Provider<SessionRepositoryImp> sessionRepositoryImpProvider;

    public SessionModule_ProvideSessionTimeoutRepositoryFactory(Provider<SessionRepositoryImp> provider) {
        this.sessionRepositoryImpProvider = provider;
    }

    @Override
    public SessionRepository get() {
        return provideSessionTimeoutRepository(this.sessionRepositoryImpProvider.get());
    }

    public static SessionModule_ProvideSessionTimeoutRepositoryFactory create(Provider<SessionRepositoryImp> provider) {
        return new SessionModule_ProvideSessionTimeoutRepositoryFactory(provider);
    }

    public static SessionRepository provideSessionTimeoutRepository(SessionRepositoryImp sessionRepositoryImp) {
        // A null returned by the module method throws at this point, so it never reaches a class
        // that depends on SessionRepository.
        return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionTimeoutRepository(sessionRepositoryImp));
    }
}
