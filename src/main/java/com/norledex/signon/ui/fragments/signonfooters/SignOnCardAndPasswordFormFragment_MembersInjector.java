/*
 * Sets the card-and-password fragment's dalsaLioService field from a provider. injectMembers
 * fetches one value from the provider per call and passes it to the static setter, which assigns
 * the field directly.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SignOnCardAndPasswordFormFragment_MembersInjector implements MembersInjector<SignOnCardAndPasswordFormFragment> {
    /**
     * Queried once on each injectMembers call; whether every call gets the same service depends on
     * how the provider is bound.
     */
    public final Provider<DalsaLioService> dalsaLioServiceProvider;

    @Override
    public void injectMembers(SignOnCardAndPasswordFormFragment signOnCardAndPasswordFormFragment) {
        injectDalsaLioService(signOnCardAndPasswordFormFragment, this.dalsaLioServiceProvider.get());
    }

    public SignOnCardAndPasswordFormFragment_MembersInjector(Provider<DalsaLioService> provider) {
        this.dalsaLioServiceProvider = provider;
    }

    public static MembersInjector<SignOnCardAndPasswordFormFragment> create(Provider<DalsaLioService> provider) {
        // Static factory that does exactly what the constructor does.
        return new SignOnCardAndPasswordFormFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment.dalsaLioService")
    public static void injectDalsaLioService(SignOnCardAndPasswordFormFragment signOnCardAndPasswordFormFragment, DalsaLioService dalsaLioService) {
        signOnCardAndPasswordFormFragment.dalsaLioService = dalsaLioService;
    }
}
