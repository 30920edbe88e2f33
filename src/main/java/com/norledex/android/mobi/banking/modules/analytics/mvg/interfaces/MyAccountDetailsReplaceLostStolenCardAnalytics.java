/*
 * Declares void tracking calls for replacing a lost or stolen card: details, address update,
 * verification and several confirmation outcomes. The fraud, already-locked and ineligible-to-lock
 * outcomes each have a state keyed by the account display id, plus call-us-later and call-us-now
 * actions with no arguments.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface MyAccountDetailsReplaceLostStolenCardAnalytics {

    /**
     * Takes no account id, unlike the details state that follows.
     */
    void trackMyAccountDetailsReplaceLostStolenCardInjection();
    void trackMyAccountDetailsReplaceLostStolenCardDetailsState(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceLostStolenCardUpdateAddressState(String accountDisplayUniqueId);
    /**
     * The address update action is parameterless, while its state above is keyed by the account
     * id.
     */
    void trackMyAccountDetailsReplaceLostStolenCardUpdateAddressAction();
    void trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(String accountDisplayUniqueId);

    void trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudState(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLaterAction();
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNowAction();
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedState(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsLaterAction();
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsNowAction();
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockState(String accountDisplayUniqueId);
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsLaterAction();
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsNowAction();
    /**
     * Unlike the other confirmation outcomes, no-fraud has no call-us actions.
     */
    void trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(String accountDisplayUniqueId);

}
