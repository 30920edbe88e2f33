/*
 * Declares argument-free analytics events for a registration flow. They cover the registration,
 * verification, cancel, error and confirmation states, and the user's actions: the yes or no
 * answer on whether profile info is correct, going back, cancelling, returning from an error, and
 * the terms-and-conditions link.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface VerifyMeRegistrationAnalytics {

    void trackVerifyMeRegistrationState();
    void trackVerifyMeRegistrationProfileInfoCorrectYesAction();
    void trackVerifyMeRegistrationProfileInfoCorrectNoAction();
    void trackVerifyMeRegistrationVerificationState();
    void trackVerifyMeRegistrationVerificationBackToRegistrationAction();
    void trackVerifyMeRegistrationVerificationCancelRegistrationAction();
    void trackVerifyMeRegistrationVerificationCancelState();
    void trackVerifyMeRegistrationVerificationErrorReturnAction();
    void trackVerifyMeRegistrationVerificationErrorState();
    void trackVerifyMeRegistrationConfirmationState();
    void trackVerifyMeRegistrationVerificationConnectProfileTermsAndConditions();
}
