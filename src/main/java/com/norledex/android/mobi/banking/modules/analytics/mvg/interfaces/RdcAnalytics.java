/*
 * Declares void tracking calls for a cheque deposit flow: details, front and back capture screens
 * with their tips dialogs, verification, terms, and confirmation, plus deposit hold help links.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface RdcAnalytics {
    void trackRdcDetailsState();

    void trackRdcFrontChequeCaptureState();

    void trackRdcFrontChequeTipsDontShowAction();

    void trackRdcFrontChequeTipsOkAction();

    void trackRdcBackChequeCaptureState();

    void trackRdcBackChequeTipsDontShowAction();

    void trackRdcBackChequeTipsOkAction();

    void trackRdcVerificationState();
    void trackRdcTermsOfConditionState();

    /**
     * The only call here that carries data: the account display id, a reference number and the
     * amount as a double.
     */
    void trackRdcConfirmationState(String accountDisplayUniqueId, String refNumber, double amount);

    void trackLearnAboutDepositHoldPolicies();
    void trackReviewDepositHoldDetails();
    void trackLearnMoreAboutAccessToDepositFunds();

    void trackRdcFrontChequePhotoTipsAction();
    void trackRdcBackChequePhotoTipsAction();

    void trackTalvoLorAdditionalFees();

}
