package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Installment payment tracking across My Plans, plan creation, cancellation and refund handling,
 * plus entry from account summary and merchant hub.
 */
public interface InstallmentPaymentAnalytics {

    /**
     * User enters My Plans page
     */
    void trackInstallmentPaymentMyPlansState();

    /**
     * User enters payment plan details page
     */
    void trackInstallmentPaymentDetailsState();

    /**
     * User chooses Installment Payment precheck transaction for which payment plan will be created
     */
    void trackPrecheckedTransactionInstallmentLaunch();

    /**
     * User enters main your payment plan page
     */
    void trackInstallmentPaymentEligibleTransactionsState();

    /**
     * User enters payment plan details page
     */
    void trackInstallmentPaymentConfirmationState();

    /**
     * User enters cancel payment plan details page
     */
    void trackInstallmentPaymentCancelPlanDetailsState();

    /**
     * User enters cancel payment plan verification page
     */
    void trackInstallmentPaymentCancelVerificationState();

    /**
     * User enters cancel payment plan verification page
     */
    void trackInstallmentPaymentCancelConfirmationState();

    /**
     * User has no payment plans
     */
    void trackInstallmentPaymentNoPaymentPlan();

    /**
     * (From Account Summary) User encounter payments tile
     */
    void trackInstallmentPaymentAccountSummaryInjection();

    /**
     * (From merchant hub) User encounter Installment Payment
     */
    void trackInstallmentPaymentMerchantHubInjection();

    /**
     * Refund call us now CTA track
     */
    void trackInstallmentPaymentRefundCallUsNowAction();

    /**
     * Refund call us now to help CTA track
     */
    void trackInstallmentPaymentRefundCallUsNowAlertAction();

    /**
     * when installment fails to cancel bc of refund-ed transaction
     */
    void trackInstallmentPaymentRefundFailAlertState();
}
