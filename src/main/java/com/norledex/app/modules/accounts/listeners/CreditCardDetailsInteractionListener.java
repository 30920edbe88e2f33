/*
 * Declares the actions that credit card detail screens forward to their host activity, such as
 * launching card, payment and statement flows or showing info popups. The click listeners in this
 * package cast the hosting activity to this type. A single click calls at most one of these
 * methods.
 */
package com.norledex.app.modules.accounts.listeners;

import androidx.annotation.Nullable;

public interface CreditCardDetailsInteractionListener {
    void launchChangeStatementOptions();

    void launchMakePaymentOptions();

    /**
     * The summary listener passes a summary tab description as the request key and null for the
     * nullable payment type.
     */
    void launchInstallmentPayment(String requestKey, @Nullable String paymentType);

    void launchCardManagement();

    void launchLockMyCard();

    void launchUnlockMyCard();

    void launchReplaceLostStolenCard();

    void launchActivateCard();

    /**
     * The identifier tells the host which screen started the flow: card management passes one
     * instance and the summary passes another.
     */
    void launchChoosePin(CreditCardChoosePinIdentifier identifier);

    void launchReplaceDamagedCard();

    void showInsuranceCoverageInfo();

    void showCreditAvailableInfo();

    void showLastPaymentPostedInfo();

    void showPendingInfo();

    void launchEStatements();

    void launchChangeStatementPreferences();

    void showAmountDueInfoPopup();

    void showMinimumPaymentDueInfoPopup();

    void launchDisputeFlow();

    void launchCreditCardRewards();

    void launchCreditsCardAeroplan();

    void launchCreditCardBenefits();

    void launchCreditCardCIBCExpedia();

    void launchJournieRewards();

    void launchPelnoDex();

    void launchSetupGooglePay();

    void launchAutopayWebview();

    void launchMakePaymentWithPoints();

    void launchAddCardholder();

    void launchApplyPaymentProtectorInsurance();

    void launchApplyCreditLimitIncrease();

    void launchRequestCreditCardBalanceTransfer();

    void launchRequestCostcoMastercardPastStatements();
}
