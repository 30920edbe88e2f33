/*
 * Fills the one injected field of ResetPasswordExitConfirmationFragment, the auto-login manager,
 * from a single provider. injectMembers fetches a value from the provider and passes it to the
 * static injectAutoLoginManager, which assigns the field directly.
 */
package com.norledex.password.ui.fragment;

import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ResetPasswordExitConfirmationFragment_MembersInjector implements MembersInjector<ResetPasswordExitConfirmationFragment> {
    public final Provider<AutoLoginManager> autoLoginManagerProvider;

    public ResetPasswordExitConfirmationFragment_MembersInjector(Provider<AutoLoginManager> provider) {
        this.autoLoginManagerProvider = provider;
    }

    public static MembersInjector<ResetPasswordExitConfirmationFragment> create(Provider<AutoLoginManager> provider) {
        return new ResetPasswordExitConfirmationFragment_MembersInjector(provider);
    }

    /**
     * The field is assigned directly, so the fragment's field must stay non-private. The
     * annotation string names it.
     */
    @InjectedFieldSignature("com.norledex.password.ui.fragment.ResetPasswordExitConfirmationFragment.autoLoginManager")
    public static void injectAutoLoginManager(ResetPasswordExitConfirmationFragment resetPasswordExitConfirmationFragment,
            AutoLoginManager autoLoginManager) {
        resetPasswordExitConfirmationFragment.autoLoginManager = autoLoginManager;
    }

    public void injectMembers(ResetPasswordExitConfirmationFragment resetPasswordExitConfirmationFragment) {
        // The provider is asked again on each call. No analytics field is injected for this
        // dialog.
        injectAutoLoginManager(resetPasswordExitConfirmationFragment, this.autoLoginManagerProvider.get());
    }
}
