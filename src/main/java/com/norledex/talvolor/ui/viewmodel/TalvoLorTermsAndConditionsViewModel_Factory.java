/*
 * Builds the terms-and-conditions view model on demand from three providers: the remote-content
 * repository, the coroutine dispatcher provider and a locale supplier. The factory keeps the
 * providers, not their values, so each get call pulls its dependencies at that moment and passes
 * them to newInstance, which calls the constructor directly. create is a static shortcut to the
 * constructor.
 */
package com.norledex.talvolor.ui.viewmodel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TalvoLorTermsAndConditionsViewModel_Factory implements Factory<TalvoLorTermsAndConditionsViewModel> {
    public final Provider dispatcherProviderProvider;
    public final Provider localeProvider;
    public final Provider remoteContentRepositoryProvider;

    /**
     * The third provider yields a Function0<Locale>, not a Locale. The view model receives the
     * function, so the locale is read when the function is called, not fixed when the view model
     * is built.
     */
    public TalvoLorTermsAndConditionsViewModel_Factory(Provider<RemoteContentRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<Function0<Locale>> provider3) {
        this.remoteContentRepositoryProvider = provider;
        this.dispatcherProviderProvider = provider2;
        this.localeProvider = provider3;
    }

    public static TalvoLorTermsAndConditionsViewModel_Factory create(Provider<RemoteContentRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<Function0<Locale>> provider3) {
        return new TalvoLorTermsAndConditionsViewModel_Factory(provider, provider2, provider3);
    }

    public static TalvoLorTermsAndConditionsViewModel newInstance(RemoteContentRepository remoteContentRepository, CoroutineDispatcherProvider coroutineDispatcherProvider, Function0<Locale> function0) {
        return new TalvoLorTermsAndConditionsViewModel(remoteContentRepository, coroutineDispatcherProvider, function0);
    }

    @Override
    public TalvoLorTermsAndConditionsViewModel get() {
        // The fields are raw Provider, so these casts are what tie each field to its type. A
        // provider stored in the wrong field would only fail here with a ClassCastException.
        return newInstance((RemoteContentRepository) this.remoteContentRepositoryProvider.get(), (CoroutineDispatcherProvider) this.dispatcherProviderProvider.get(), (Function0) this.localeProvider.get());
    }
}
