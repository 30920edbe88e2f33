/*
 * Dagger factory that exposes a SessionTimeoutManager as the SessionIntegration interface. get()
 * takes a manager from its provider and passes it through SessionModule's provide method.
 */
package com.norledex.session.di;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.session.SessionTimeoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionModule_ProvideSessionTimeoutManagerFactory implements Factory<SessionIntegration> {
    public final Provider<SessionTimeoutManager> managerProvider;

    public SessionModule_ProvideSessionTimeoutManagerFactory(Provider<SessionTimeoutManager> provider) {
        this.managerProvider = provider;
    }

    @Override
    public SessionIntegration get() {
        return provideSessionTimeoutManager(this.managerProvider.get());
    }

    public static SessionModule_ProvideSessionTimeoutManagerFactory create(Provider<SessionTimeoutManager> provider) {
        return new SessionModule_ProvideSessionTimeoutManagerFactory(provider);
    }

    /**
     * Static, so a caller that already holds a manager can apply the module binding without a
     * provider. checkNotNullFromProvides turns a null from the module method into an immediate
     * exception instead of an injected null.
     */
    public static SessionIntegration provideSessionTimeoutManager(SessionTimeoutManager sessionTimeoutManager) {
        return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionTimeoutManager(sessionTimeoutManager));
    }
}
