/*
 * Declares what installment payment screens ask of their host: fetching eligible transactions,
 * confirming or cancelling plans, refund calls, the FAQ, info popups and account lookups. The
 * options click listener receives this interface directly instead of casting an activity.
 */
package com.norledex.app.modules.accounts.listeners;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;

public interface InstallmentPaymentInteractionListener {

    void fetchEligibleTransactions();

    void handleInstallmentPaymentOptionConfirm();

    void toggleDrawer();

    void actionRefundCallUsNow();

    void actionRefundCallUsNowInfoButton();

    void launchInstallmentPaymentFAQ();

    /**
     * The account, its number and its nickname come from the host, which supplies the account
     * context for these screens.
     */
    Account getAccount();

    String getAccountNumber();

    String getAccountNickName();

    void showInstallmentPaymentInfo();

    void launchDialerForAutoPayInstallmentPayment();

    void onCancelInstallmentPayment(InstallmentPaymentHistory installmentPaymentHistory);

    /**
     * Called with the history item of any options row that is not one of the info rows.
     */
    void onInstallmentSelected(InstallmentPaymentHistory installmentPaymentHistory);

    void onInstallmentPaymentCancellation();

    void onCloseInstallmentPaymentCancellationConfirmation();

    void onCloseInstallmentPaymentConfirmation(InstallmentPayment installmentPayment);

    void onCloseButtonClickHeaderLayout();

    void onShowRefundFailAlert();

    void onSelectedTabChange(boolean isSelected);

    void showMerchantPricingNoTermsDialog();

    void showPlanSetupDialog();

    void showMonthlyPaymentInfoPopup();

    void showSetupFeeInfoPopup();

    void showInstallmentConfirmationOneTimeSetupFeeInfoPopup();

    void showTotalAmountInfoPopup();

    void showNeedMoreInfoLink();

}
