/*
 * Tracks installment-payment plan screens and actions through the inherited analytics pipeline.
 * Most state methods add the template's events, form and page entries, in that order, then call
 * trackState; the create confirmation also adds conversion data. Action methods add an interaction
 * entry and call trackAction. The two injection methods only add an interaction with the flag true
 * and report nothing themselves. The template is built from the raw resource
 * analytics_installment_payments and rebuilt after each base reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.InstallmentPaymentAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.InstallmentPaymentAnalyticsData;

public class InstallmentPaymentAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements InstallmentPaymentAnalytics {

    /**
     * Loaded through the inherited createAnalyticsData into an InstallmentPaymentAnalyticsData
     * object. The reset override reloads it from the same resource.
     */
    public InstallmentPaymentAnalyticsData analyticsData = createAnalyticsData(R.raw.analytics_installment_payments, InstallmentPaymentAnalyticsData.class);

    @Override
    public void resetGlobalTrackStateData(String pageId, int titleId, String productOwnerCode) {
        super.resetGlobalTrackStateData(pageId, titleId, productOwnerCode);
        analyticsData = createAnalyticsData(R.raw.analytics_installment_payments, InstallmentPaymentAnalyticsData.class);
    }

    @Override
    public void trackInstallmentPaymentAccountSummaryInjection() {
        // No trackAction call follows, so this method does not report the injection itself.
        addInteractionDataToMap(analyticsData.getInstallmentPaymentAccountSummary().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackInstallmentPaymentCancelConfirmationState() {
        // Events, form and page data are all added before trackState, so the single state call
        // includes all three.
        addEventsDataToMap(analyticsData.getInstallmentCancelConfirmation().getEvents());
        addFormDataToMap(analyticsData.getInstallmentCancelConfirmation().getForm());
        addPageDataToMap(analyticsData.getInstallmentCancelConfirmation().getPage());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentCancelPlanDetailsState() {
        addEventsDataToMap(analyticsData.getInstallmentCancelPlanDetails().getEvents());
        addFormDataToMap(analyticsData.getInstallmentCancelPlanDetails().getForm());
        addPageDataToMap(analyticsData.getInstallmentCancelPlanDetails().getPage());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentCancelVerificationState() {
        addEventsDataToMap(analyticsData.getInstallmentCancelVerification().getEvents());
        addFormDataToMap(analyticsData.getInstallmentCancelVerification().getForm());
        addPageDataToMap(analyticsData.getInstallmentCancelVerification().getPage());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentConfirmationState() {
        // Reads the create confirmation into a local once. Unlike the other state methods here, it
        // also adds that entry's conversion data before calling trackState.
        TrackStateAnalyticsData trackStateAnalyticsData = analyticsData.getInstallmentCreateConfirmation();
        addEventsDataToMap(trackStateAnalyticsData.getEvents());
        addFormDataToMap(trackStateAnalyticsData.getForm());
        addPageDataToMap(trackStateAnalyticsData.getPage());
        addConversionAnalyticsDataToMap(trackStateAnalyticsData.getConversion());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentDetailsState() {
        addEventsDataToMap(analyticsData.getInstallmentPlanDetails().getEvents());
        addFormDataToMap(analyticsData.getInstallmentPlanDetails().getForm());
        addPageDataToMap(analyticsData.getInstallmentPlanDetails().getPage());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentEligibleTransactionsState() {
        // Only the page entry is added for this screen; no events or form data go with it.
        addPageDataToMap(analyticsData.getInstallmentEligibleTransactions().getPage());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentMerchantHubInjection() {
        // Like the account-summary injection, this adds the interaction with the flag true and
        // does not call trackAction.
        addInteractionDataToMap(analyticsData.getInstallmentPaymentMerchantHub().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackInstallmentPaymentMyPlansState() {
        addEventsDataToMap(analyticsData.getInstallmentMyPlans().getEvents());
        addFormDataToMap(analyticsData.getInstallmentMyPlans().getForm());
        addPageDataToMap(analyticsData.getInstallmentMyPlans().getPage());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentNoPaymentPlan() {
        // Follows the same events, form and page order as the plan screens, even though its name
        // has no State suffix.
        addEventsDataToMap(analyticsData.getInstallmentNoPaymentPlan().getEvents());
        addFormDataToMap(analyticsData.getInstallmentNoPaymentPlan().getForm());
        addPageDataToMap(analyticsData.getInstallmentNoPaymentPlan().getPage());
        trackState();
    }

    @Override
    public void trackInstallmentPaymentRefundCallUsNowAction() {
        addInteractionDataToMap(analyticsData.getInstallmentCallUsNow().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackInstallmentPaymentRefundCallUsNowAlertAction() {
        addInteractionDataToMap(analyticsData.getInstallmentCallUsNowAlert().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackInstallmentPaymentRefundFailAlertState() {
        // A refund-failure alert is reported as a page view with trackState, not as an action.
        addPageDataToMap(analyticsData.getInstallmentRefundFailAlert().getPage());
        trackState();
    }

    @Override
    public void trackPrecheckedTransactionInstallmentLaunch() {
        // A launch from the precheck path is reported with the template's account-details
        // eligibility-check interaction.
        addInteractionDataToMap(analyticsData.getMyAccountDetailsActionCheckInstallmentEligibility().getInteractionAnalyticsData(), false);
        trackAction();
    }
}
