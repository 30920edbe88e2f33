/*
 * Sends analytics for the remote deposit capture flow. It covers page states for cheque capture,
 * details, verification, terms and confirmation, and actions for tips dialogs and deposit-hold
 * information links. Templates come from AnalyticsDataFactory into analyticsData. State methods
 * stage page data, plus events and form data in some states, then call trackState; action methods
 * stage one interaction entry and call trackAction.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.models.generic.TransactionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RdcAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RdcAnalyticsData;

/**
 * This class contains the methods to track app actions related to rdc (remote deposit capture) button clicks and page states related.
 * Extends GlobalAnalyticsTrackingPackage.
 *
 * @see GlobalAnalyticsTrackingPackage
 */
public class RdcAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RdcAnalytics {

    /**
     * Built once per instance by AnalyticsDataFactory. Apart from the confirmation state, the
     * tracking methods dereference its sub-objects without null checks, so each template they use
     * must be present.
     */
    public RdcAnalyticsData analyticsData = AnalyticsDataFactory.createRdcAnalyticsData();

    // Methods

    @Override
    public void resetGlobalTrackStateData(String pageAnalyticsDataName, int appEntryType, String proceedingActionOrCampaignCode) {
        // The base-class reset runs before the templates are rebuilt, so both are fresh for the
        // next tracking call.
        super.resetGlobalTrackStateData(pageAnalyticsDataName, appEntryType, proceedingActionOrCampaignCode);
        analyticsData = AnalyticsDataFactory.createRdcAnalyticsData();
    }

    @Override
    public void trackTalvoLorAdditionalFees() {
        // Every action method here follows one pattern: stage the chosen template's interaction
        // data with the flag false, then call trackAction; only the template differs.
        addInteractionDataToMap(analyticsData.getAdditionalFees().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackLearnAboutDepositHoldPolicies() {
        addInteractionDataToMap(analyticsData.getLearnAboutDepositHoldPolicy().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackLearnMoreAboutAccessToDepositFunds() {
        addInteractionDataToMap(analyticsData.getLearnAboutAccessToDepositFund().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * The access-to-deposited-funds info popup was dismissed.
     */
    public void trackTDFInfoPopupDismiss() {
        addInteractionDataToMap(analyticsData.getLearnAboutAccessToDepositFundDismiss().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRdcBackChequeCaptureState() {
        addPageDataToMap(analyticsData.getBackChequeCapture().getPage());
        trackState();
    }

    @Override
    public void trackRdcBackChequePhotoTipsAction() {
        addInteractionDataToMap(analyticsData.getBackChequePhotoTips().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRdcBackChequeTipsDontShowAction() {
        addInteractionDataToMap(analyticsData.getBackChequeTipsDontShow().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRdcBackChequeTipsOkAction() {
        addInteractionDataToMap(analyticsData.getBackChequeTipsOk().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRdcConfirmationState(String transactionId, String accountNumberFormatted, double amount) {
        // Only this state checks for a missing template; if confirmation data is absent, nothing
        // is staged or sent.
        TrackStateAnalyticsData currentState = analyticsData.getConfirmation();

        if (currentState != null) {
            addEventsDataToMap(currentState.getEvents());
            addFormDataToMap(currentState.getForm());
            addPageDataToMap(currentState.getPage());
            // The transaction object is used without a null check, so the confirmation template
            // must include it.
            TransactionAnalyticsData transactionAnalyticsData = currentState.getTransaction();
            // String.toLowerCase() uses the default locale; transactionId must not be null, as it
            // is dereferenced here.
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY, transactionId.toLowerCase());
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_KEY, transactionAnalyticsData.getFrom());
            // The destination is the caller's formatted account number passed through
            // getFormattedAnalyticsString, while the source comes from the template.
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_KEY, getFormattedAnalyticsString(accountNumberFormatted));
            // Numbers are sent as strings: Double.toString gives "125.5" for 125.5 and "100.0" for
            // 100, and Integer.toString turns 1 unit into "1".
            addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_SERVICE_FEE_KEY, Double.toString(transactionAnalyticsData.getServiceFee()));
            addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_AMOUNT_KEY, Double.toString(amount));
            addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_UNITS_KEY, Integer.toString(transactionAnalyticsData.getUnits()));
            addBooleanToMap(AnalyticsTrackingManagerKeys.TRANSACTION_IS_EXTERNAL_KEY, transactionAnalyticsData.isExternal());
            addConversionAnalyticsDataToMap(currentState.getConversion());
            trackState();
        }
    }

    @Override
    public void trackRdcDetailsState() {
        // Details and verification stage events, form and page data, while the capture and terms
        // states stage page data only.
        addEventsDataToMap(analyticsData.getDetails().getEvents());
        addFormDataToMap(analyticsData.getDetails().getForm());
        addPageDataToMap(analyticsData.getDetails().getPage());
        trackState();
    }

    @Override
    public void trackRdcFrontChequeCaptureState() {
        addPageDataToMap(analyticsData.getFrontChequeCapture().getPage());
        trackState();
    }

    @Override
    public void trackRdcFrontChequePhotoTipsAction() {
        addInteractionDataToMap(analyticsData.getFrontChequePhotoTips().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRdcFrontChequeTipsDontShowAction() {
        addInteractionDataToMap(analyticsData.getFrontChequeTipsDontShow().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRdcFrontChequeTipsOkAction() {
        addInteractionDataToMap(analyticsData.getFrontChequeTipsOk().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRdcTermsOfConditionState() {
        addPageDataToMap(analyticsData.getTermsOfCondition().getPage());
        trackState();
    }

    @Override
    public void trackRdcVerificationState() {
        addEventsDataToMap(analyticsData.getVerification().getEvents());
        addFormDataToMap(analyticsData.getVerification().getForm());
        addPageDataToMap(analyticsData.getVerification().getPage());
        trackState();
    }

    @Override
    public void trackReviewDepositHoldDetails() {
        addInteractionDataToMap(analyticsData.getReviewCibcHoldPolicy().getInteractionAnalyticsData(), false);
        trackAction();
    }

}
