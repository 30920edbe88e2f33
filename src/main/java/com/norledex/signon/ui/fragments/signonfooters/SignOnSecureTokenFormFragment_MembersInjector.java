/*
 * Fills three fields of the secure-token form fragment from providers: the remote content
 * repository, a function that supplies a Locale, and the DalsaLioService. injectMembers takes one
 * value from each provider and assigns it through the matching static setter. The order is
 * repository, then locale function, then service. The setters are static, so a field can also be
 * set on its own without an injector.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
public final class SignOnSecureTokenFormFragment_MembersInjector implements MembersInjector<SignOnSecureTokenFormFragment> {
    /**
     * Supplies a function rather than a Locale: the field receives that function, and a Locale is
     * produced only when the function is invoked.
     */
    public final Provider<Function0<Locale>> localeSupplierProvider;
    public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;
    public final Provider<DalsaLioService> dalsaLioServiceProvider;

    @Override
    public void injectMembers(SignOnSecureTokenFormFragment signOnSecureTokenFormFragment) {
        // Gets run in this order. If a provider throws, the fields already set stay set and the
        // later ones are left unassigned.
        injectRemoteContentRepository(signOnSecureTokenFormFragment, this.remoteContentRepositoryProvider.get());
        injectLocaleProvider(signOnSecureTokenFormFragment, this.localeSupplierProvider.get());
        injectDalsaLioService(signOnSecureTokenFormFragment, this.dalsaLioServiceProvider.get());
    }

    /**
     * The parameter order differs from the field declaration order. provider is the repository,
     * provider2 the locale function and provider3 the service, and create passes them in the same
     * order.
     */
    public SignOnSecureTokenFormFragment_MembersInjector(Provider<RemoteContentRepository> provider, Provider<Function0<Locale>> provider2, Provider<DalsaLioService> provider3) {
        this.remoteContentRepositoryProvider = provider;
        this.localeSupplierProvider = provider2;
        this.dalsaLioServiceProvider = provider3;
    }

    public static MembersInjector<SignOnSecureTokenFormFragment> create(Provider<RemoteContentRepository> provider, Provider<Function0<Locale>> provider2, Provider<DalsaLioService> provider3) {
        // Static factory that passes its three providers straight to the constructor in the same
        // order.
        return new SignOnSecureTokenFormFragment_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment.remoteContentRepository")
    public static void injectRemoteContentRepository(SignOnSecureTokenFormFragment signOnSecureTokenFormFragment, RemoteContentRepository remoteContentRepository) {
        // Direct assignment with no null check.
        signOnSecureTokenFormFragment.remoteContentRepository = remoteContentRepository;
    }

    @InjectedFieldSignature("com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment.localeProvider")
    public static void injectLocaleProvider(SignOnSecureTokenFormFragment signOnSecureTokenFormFragment, Function0<Locale> function0) {
        signOnSecureTokenFormFragment.localeProvider = function0;
    }

    @InjectedFieldSignature("com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment.dalsaLioService")
    public static void injectDalsaLioService(SignOnSecureTokenFormFragment signOnSecureTokenFormFragment, DalsaLioService dalsaLioService) {
        // Same plain assignment as the other setters; it is also callable without an injector
        // instance.
        signOnSecureTokenFormFragment.dalsaLioService = dalsaLioService;
    }
}
