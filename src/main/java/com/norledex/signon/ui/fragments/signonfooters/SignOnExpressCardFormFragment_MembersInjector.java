/*
 * Fills the express card fragment's dalsaLioService field from a provider. Each injectMembers call
 * takes a value from the provider and writes it through the static setter.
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
public final class SignOnExpressCardFormFragment_MembersInjector implements MembersInjector<SignOnExpressCardFormFragment> {
    /**
     * Read afresh on every injectMembers call; whether the result is shared depends on the
     * provider's binding.
     */
    public final Provider<DalsaLioService> dalsaLioServiceProvider;

    @Override
    public void injectMembers(SignOnExpressCardFormFragment signOnExpressCardFormFragment) {
        injectDalsaLioService(signOnExpressCardFormFragment, this.dalsaLioServiceProvider.get());
    }

    public SignOnExpressCardFormFragment_MembersInjector(Provider<DalsaLioService> provider) {
        this.dalsaLioServiceProvider = provider;
    }

    public static MembersInjector<SignOnExpressCardFormFragment> create(Provider<DalsaLioService> provider) {
        // Static factory equal to calling the constructor.
        return new SignOnExpressCardFormFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment.dalsaLioService")
    public static void injectDalsaLioService(SignOnExpressCardFormFragment signOnExpressCardFormFragment, DalsaLioService dalsaLioService) {
        signOnExpressCardFormFragment.dalsaLioService = dalsaLioService;
    }
}
