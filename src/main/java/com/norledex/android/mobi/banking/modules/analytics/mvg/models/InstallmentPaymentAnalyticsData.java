/*
 * Holds the analytics definitions for the installment-payment screens and actions, filled by Gson
 * from a JSON object whose keys are given in the @SerializedName annotations. Each key's prefix
 * matches its field type: state_ keys go into TrackStateAnalyticsData, action_ keys into
 * TrackActionAnalyticsData and injection_ keys into TrackInjectionAnalyticsData. No constructor or
 * setter is declared, so values arrive only through reflective deserialization and are then read
 * through the getters. A key missing from the JSON leaves its field null, and the getter returns
 * that null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java serialization, which succeeds only if
 * every non-null Track*AnalyticsData object held here is serializable as well.
 */
public class InstallmentPaymentAnalyticsData implements Serializable {

    /**
     * The two call-us-now keys differ only by the trailing -alert, so they are separate JSON
     * entries and each needs its own field and getter.
     */
    @SerializedName("action_installment_payment_refund-call-us-now")
    private TrackActionAnalyticsData installmentCallUsNow;

    @SerializedName("action_installment_payment_refund-call-us-now-alert")
    private TrackActionAnalyticsData installmentCallUsNowAlert;

    /**
     * These keys mix underscores and hyphens (installment_payment here, installment-payment
     * further down). Gson matches them character for character, so a changed separator means the
     * field is no longer filled and stays null.
     */
    @SerializedName("state_installment_payment_refund-fail-alert")
    private TrackStateAnalyticsData installmentRefundFailAlert;

    @SerializedName("state_installment_payment_cancel_verification")
    private TrackStateAnalyticsData installmentCancelVerification;

    @SerializedName("state_installment_payment_cancel_confirmation")
    private TrackStateAnalyticsData installmentCancelConfirmation;

    @SerializedName("state_installment_payment_cancel_details")
    private TrackStateAnalyticsData installmentCancelPlanDetails;

    @SerializedName("state_installment-payment_eligible-transactions")
    private TrackStateAnalyticsData installmentEligibleTransactions;

    @SerializedName("state_installment-payment_plans")
    private TrackStateAnalyticsData installmentMyPlans;

    @SerializedName("state_installment-payment_confirmation")
    private TrackStateAnalyticsData installmentCreateConfirmation;

    @SerializedName("state_credit-cards_installment-payment_details")
    private TrackStateAnalyticsData installmentPlanDetails;

    /**
     * Both injection entries are read into TrackInjectionAnalyticsData. Giving one of them a
     * state_ or action_ type would make Gson try to parse the JSON value into the wrong model.
     */
    @SerializedName("injection_credit-card_transaction_installment-payment")
    private TrackInjectionAnalyticsData installmentPaymentMerchantHub;

    @SerializedName("injection_credit-cards_installment-payment")
    private TrackInjectionAnalyticsData installmentPaymentAccountSummary;

    @SerializedName("state_credit-cards_installment-payment_no-payment-plan")
    private TrackStateAnalyticsData installmentNoPaymentPlan;

    /**
     * This key starts with account-details rather than installment, but Gson reads it from the
     * same JSON object as the other fields. It must therefore sit among the installment keys in
     * that object, or this field stays null.
     */
    @SerializedName("action_account-details_check-installment-eligibility")
    private TrackActionAnalyticsData myAccountDetailsActionCheckInstallmentEligibility;

    /**
     * Each getter returns the stored reference itself, not a copy, so changes made through a
     * returned object are seen by every later caller of the same instance.
     */
    public TrackActionAnalyticsData getInstallmentCallUsNow() {
        return installmentCallUsNow;
    }

    public TrackActionAnalyticsData getInstallmentCallUsNowAlert() {
        return installmentCallUsNowAlert;
    }

    public TrackStateAnalyticsData getInstallmentCancelConfirmation() {
        return installmentCancelConfirmation;
    }

    public TrackStateAnalyticsData getInstallmentCancelVerification() {
        return installmentCancelVerification;
    }

    public TrackStateAnalyticsData getInstallmentEligibleTransactions() {
        return installmentEligibleTransactions;
    }

    public TrackStateAnalyticsData getInstallmentMyPlans() {
        return installmentMyPlans;
    }

    public TrackStateAnalyticsData getInstallmentPlanDetails() {
        return installmentPlanDetails;
    }

    public TrackStateAnalyticsData getInstallmentRefundFailAlert() {
        return installmentRefundFailAlert;
    }

    public TrackStateAnalyticsData getInstallmentCreateConfirmation() {
        return installmentCreateConfirmation;
    }

    public TrackStateAnalyticsData getInstallmentNoPaymentPlan() {
        return installmentNoPaymentPlan;
    }

    public TrackStateAnalyticsData getInstallmentCancelPlanDetails() {
        return installmentCancelPlanDetails;
    }

    public TrackInjectionAnalyticsData getInstallmentPaymentMerchantHub() {
        return installmentPaymentMerchantHub;
    }

    public TrackInjectionAnalyticsData getInstallmentPaymentAccountSummary() {
        return installmentPaymentAccountSummary;
    }

    public TrackActionAnalyticsData getMyAccountDetailsActionCheckInstallmentEligibility() {
        return myAccountDetailsActionCheckInstallmentEligibility;
    }
}
