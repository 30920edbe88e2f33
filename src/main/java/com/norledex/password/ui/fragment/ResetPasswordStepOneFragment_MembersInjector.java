/*
 * Fills the auto-login manager and password analytics tracking fields of
 * ResetPasswordStepOneFragment from two providers. Unlike the other reset-password injectors, it
 * takes the analytics provider first and also injects analytics first. The static methods each
 * write one field, and injectMembers fetches a value from each provider per call.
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
public final class ResetPasswordStepOneFragment_MembersInjector implements MembersInjector<ResetPasswordStepOneFragment> {
    public final Provider<AutoLoginManager> autoLoginManagerProvider;
    public final Provider<PasswordAnalyticsTracking> passwordAnalyticsTrackingProvider;

    /**
     * The parameter order here is analytics first, then auto-login. Swapping them would be a type
     * error, but create must be called in this order.
     */
    public ResetPasswordStepOneFragment_MembersInjector(Provider<PasswordAnalyticsTracking> provider,
            Provider<AutoLoginManager> provider2) {
        this.passwordAnalyticsTrackingProvider = provider;
        this.autoLoginManagerProvider = provider2;
    }

    public static MembersInjector<ResetPasswordStepOneFragment> create(Provider<PasswordAnalyticsTracking> provider,
            Provider<AutoLoginManager> provider2) {
        return new ResetPasswordStepOneFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly, which requires the field to be non-private. The annotation string
     * records its name.
     */
    @InjectedFieldSignature("com.norledex.password.ui.fragment.ResetPasswordStepOneFragment.autoLoginManager")
    public static void injectAutoLoginManager(ResetPasswordStepOneFragment resetPasswordStepOneFragment, AutoLoginManager autoLoginManager) {
        resetPasswordStepOneFragment.autoLoginManager = autoLoginManager;
    }

    /**
     * The fragment field is passwordTrackingAnalytics, although the type and provider are named
     * PasswordAnalyticsTracking.
     */
    @InjectedFieldSignature("com.norledex.password.ui.fragment.ResetPasswordStepOneFragment.passwordTrackingAnalytics")
    public static void injectPasswordTrackingAnalytics(ResetPasswordStepOneFragment resetPasswordStepOneFragment,
            PasswordAnalyticsTracking passwordAnalyticsTracking) {
        resetPasswordStepOneFragment.passwordTrackingAnalytics = passwordAnalyticsTracking;
    }

    public void injectMembers(ResetPasswordStepOneFragment resetPasswordStepOneFragment) {
        // Analytics is set before the auto-login manager, which is the reverse of the other
        // reset-password injectors.
        injectPasswordTrackingAnalytics(resetPasswordStepOneFragment, this.passwordAnalyticsTrackingProvider.get());
        injectAutoLoginManager(resetPasswordStepOneFragment, this.autoLoginManagerProvider.get());
    }
}
