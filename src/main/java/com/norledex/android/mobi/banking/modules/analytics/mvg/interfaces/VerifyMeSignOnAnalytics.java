/*
 * Declares four argument-free analytics events for a sign-on flow: the login and
 * login-confirmation states and the learn-more and cancel actions.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface VerifyMeSignOnAnalytics {
    void trackVerifyMeSignOnLoginState();
    void trackVerifyMeSignOnLearnmoreAction();
    void trackVerifyMeSignOnCancelAction();
    void trackVerifyMeSignOnLoginConfirmationState();
}
