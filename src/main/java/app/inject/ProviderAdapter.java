/*
 * Adapts a javax.inject Provider to the Firebase sessions dagger Provider interface. Each get call
 * is forwarded to the wrapped provider, and its result is returned unchanged.
 */
package app.inject;

import com.google.firebase.sessions.dagger.internal.Provider;

public final class ProviderAdapter implements Provider {
    public final javax.inject.Provider jsr330Provider;

    public ProviderAdapter(javax.inject.Provider jsr330Provider) {
        this.jsr330Provider = jsr330Provider;
    }

    @Override
    public Object get() {
        return jsr330Provider.get();
    }
}
