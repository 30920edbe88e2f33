/*
 * Dagger factory that builds a SessionTimeoutManager from five providers: context, session
 * repository, session info, session backing and coroutine dispatcher provider. get() resolves
 * every provider and passes the values to newInstance, which calls the constructor directly.
 * Nothing is cached here, so whether the manager is shared depends on whatever wraps this factory.
 * create is a static shortcut for the constructor.
 */
package com.norledex.session;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.data.SessionRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionTimeoutManager_Factory implements Factory<SessionTimeoutManager> {
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineDispatcherProvider> dispatcherProvider;
    public final Provider<SessionRepository> repositoryProvider;
    public final Provider<SessionBacking> sessionBackingProvider;
    public final Provider<SessionInfo> sessionInfoProvider;

    /**
     * The parameter order here, in create and in newInstance follows the SessionTimeoutManager
     * constructor. Each provider is kept in a field named for its role, so a reordering must be
     * made in all three places.
     */
    public SessionTimeoutManager_Factory(Provider<Context> provider, Provider<SessionRepository> provider2, Provider<SessionInfo> provider3, Provider<SessionBacking> provider4, Provider<CoroutineDispatcherProvider> provider5) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.sessionInfoProvider = provider3;
        this.sessionBackingProvider = provider4;
        this.dispatcherProvider = provider5;
    }

    @Override
    public SessionTimeoutManager get() {
        // Every call asks all five providers again and constructs a new manager, so two calls
        // yield two distinct managers.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.sessionInfoProvider.get(), this.sessionBackingProvider.get(), this.dispatcherProvider.get());
    }

    public static SessionTimeoutManager_Factory create(Provider<Context> provider, Provider<SessionRepository> provider2, Provider<SessionInfo> provider3, Provider<SessionBacking> provider4, Provider<CoroutineDispatcherProvider> provider5) {
        return new SessionTimeoutManager_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static SessionTimeoutManager newInstance(Context context, SessionRepository sessionRepository, SessionInfo sessionInfo, SessionBacking sessionBacking, CoroutineDispatcherProvider coroutineDispatcherProvider) {
        return new SessionTimeoutManager(context, sessionRepository, sessionInfo, sessionBacking, coroutineDispatcherProvider);
    }
}
