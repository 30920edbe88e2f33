/*
 * Fills the two injected fields of ResetPasswordConfirmationFragment, the auto-login manager and
 * the password analytics tracking, from providers. Each static inject method assigns one field.
 * injectMembers calls them in a fixed order, taking a value from each provider on every call.
 */
package com.norledex.password.ui.fragment;

import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PasswordAnalyticsTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ResetPasswordConfirmationFragment_MembersInjector implements MembersInjector<ResetPasswordConfirmationFragment> {
    public final Provider<AutoLoginManager> autoLoginManagerProvider;
    public final Provider<PasswordAnalyticsTracking> passwordAnalyticsTrackingProvider;

    /**
     * The AutoLoginManager provider comes first. The step-one injector takes its providers in the
     * opposite order, so callers must match each constructor.
     */
    public ResetPasswordConfirmationFragment_MembersInjector(Provider<AutoLoginManager> provider,
            Provider<PasswordAnalyticsTracking> provider2) {
        this.autoLoginManagerProvider = provider;
        this.passwordAnalyticsTrackingProvider = provider2;
    }

    public static MembersInjector<ResetPasswordConfirmationFragment> create(Provider<AutoLoginManager> provider,
            Provider<PasswordAnalyticsTracking> provider2) {
        return new ResetPasswordConfirmationFragment_MembersInjector(provider, provider2);
    }

    /**
     * The field is written directly, so it cannot be private in the fragment. The annotation
     * string names that field.
     */
    @InjectedFieldSignature("com.norledex.password.ui.fragment.ResetPasswordConfirmationFragment.autoLoginManager")
    public static void injectAutoLoginManager(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment,
            AutoLoginManager autoLoginManager) {
        resetPasswordConfirmationFragment.autoLoginManager = autoLoginManager;
    }

    /**
     * The target field is passwordTrackingAnalytics, whose name differs from the
     * PasswordAnalyticsTracking type and provider names.
     */
    @InjectedFieldSignature("com.norledex.password.ui.fragment.ResetPasswordConfirmationFragment.passwordTrackingAnalytics")
    public static void injectPasswordTrackingAnalytics(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment,
            PasswordAnalyticsTracking passwordAnalyticsTracking) {
        resetPasswordConfirmationFragment.passwordTrackingAnalytics = passwordAnalyticsTracking;
    }

    public void injectMembers(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        // get() is called on every injection. Whether the value is shared or new depends on the
        // provider's binding.
        injectAutoLoginManager(resetPasswordConfirmationFragment, this.autoLoginManagerProvider.get());
        injectPasswordTrackingAnalytics(resetPasswordConfirmationFragment, this.passwordAnalyticsTrackingProvider.get());
    }
}
