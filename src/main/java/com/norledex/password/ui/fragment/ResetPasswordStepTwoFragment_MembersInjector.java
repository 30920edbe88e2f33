/*
 * Fills the auto-login manager and password analytics tracking fields of
 * ResetPasswordStepTwoFragment. Each static method assigns one field directly. injectMembers pulls
 * a value from each stored provider, auto-login first and then analytics, every time it runs.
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
public final class ResetPasswordStepTwoFragment_MembersInjector implements MembersInjector<ResetPasswordStepTwoFragment> {
    public final Provider<AutoLoginManager> autoLoginManagerProvider;
    public final Provider<PasswordAnalyticsTracking> passwordAnalyticsTrackingProvider;

    /**
     * Auto-login provider first, then analytics. The step-one injector reverses this order, so the
     * two are not interchangeable at create.
     */
    public ResetPasswordStepTwoFragment_MembersInjector(Provider<AutoLoginManager> provider,
            Provider<PasswordAnalyticsTracking> provider2) {
        this.autoLoginManagerProvider = provider;
        this.passwordAnalyticsTrackingProvider = provider2;
    }

    public static MembersInjector<ResetPasswordStepTwoFragment> create(Provider<AutoLoginManager> provider,
            Provider<PasswordAnalyticsTracking> provider2) {
        return new ResetPasswordStepTwoFragment_MembersInjector(provider, provider2);
    }

    /**
     * The field is set directly, so it must be visible outside the fragment. The annotation string
     * names it.
     */
    @InjectedFieldSignature("com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment.autoLoginManager")
    public static void injectAutoLoginManager(ResetPasswordStepTwoFragment resetPasswordStepTwoFragment, AutoLoginManager autoLoginManager) {
        resetPasswordStepTwoFragment.autoLoginManager = autoLoginManager;
    }

    /**
     * The target field is passwordTrackingAnalytics, spelled differently from the
     * PasswordAnalyticsTracking type.
     */
    @InjectedFieldSignature("com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment.passwordTrackingAnalytics")
    public static void injectPasswordTrackingAnalytics(ResetPasswordStepTwoFragment resetPasswordStepTwoFragment,
            PasswordAnalyticsTracking passwordAnalyticsTracking) {
        resetPasswordStepTwoFragment.passwordTrackingAnalytics = passwordAnalyticsTracking;
    }

    public void injectMembers(ResetPasswordStepTwoFragment resetPasswordStepTwoFragment) {
        // Each provider is queried on every injection. Whether the results are shared instances
        // depends on the provider's binding.
        injectAutoLoginManager(resetPasswordStepTwoFragment, this.autoLoginManagerProvider.get());
        injectPasswordTrackingAnalytics(resetPasswordStepTwoFragment, this.passwordAnalyticsTrackingProvider.get());
    }
}
