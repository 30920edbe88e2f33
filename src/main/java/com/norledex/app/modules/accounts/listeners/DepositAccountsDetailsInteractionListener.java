/*
 * Declares the deposit account detail actions that a host activity must implement: contextual help
 * alerts and statement, card and payment flows. The deposit click listener calls these by row id.
 */
package com.norledex.app.modules.accounts.listeners;

import android.view.View;

public interface DepositAccountsDetailsInteractionListener {
    /**
     * Receives the help URL from an overdraft alert's positive action; the deposit click listener
     * does not call this method.
     */
    void onOverdraftAccountContextualHelpPositiveAction(String alertHelpURL);

    void showAccountBenefitsContextualAlert();

    void showDepositCurrentBalanceContextualAlert(View clickSourceView);

    void showDepositAccountFundsOnHoldContextualAlert(View clickSourceView);

    void showDepositAccountOverdraftLimitContextualAlert(View clickSourceView);

    void showDepositAvailableBalanceContextualAlert(View clickSourceView);

    void showAccountAtmWithdrawLimitContextualAlert();

    void showAccountPurchaseLimitContextualAlert();

    void showAccountAccessToDepositFundLimitContextualAlert();

    void launchEStatements();

    void launchJournieRewards();

    void launchSetupGooglePay();

    void launchAccountConversion();

    void launchEvvaVelCard(int functionToRedirect);

    void launchStopPayment();

    void launchVoidCheque();

    void launchMiraTor();

    void launchWireTransferInfoWebView();
}
