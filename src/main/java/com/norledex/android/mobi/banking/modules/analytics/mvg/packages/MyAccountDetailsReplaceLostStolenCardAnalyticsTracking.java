/*
 * Records analytics for the flow that replaces a lost or stolen card. Screen states go through
 * trackStateWithCardType, which puts the card type into the form name, adds events, form and page,
 * and then calls trackState. Call-now, call-later and update-address taps go through
 * trackInteractionAction, which adds the interaction with the flag false and then calls
 * trackAction. The lost-card injection only adds interaction data with the flag true and sends
 * nothing. All sections come from replaceLostStolenCardAnalyticsData, which
 * resetGlobalTrackStateData replaces with a new factory result.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.MyAccountDetailsReplaceLostStolenCardAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.custom.MyAccountDetailsReplaceLostStolenCardAnalyticsData;

/**
 * @see MyAccountDetailsReplaceLostStolenCardAnalytics
 */
public class MyAccountDetailsReplaceLostStolenCardAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements MyAccountDetailsReplaceLostStolenCardAnalytics {
    /**
     * This field is not final because resetGlobalTrackStateData reassigns it. Between resets,
     * trackStateWithCardType writes substituted form names into its sections, so each section
     * keeps the name from its last state call.
     */
    public MyAccountDetailsReplaceLostStolenCardAnalyticsData replaceLostStolenCardAnalyticsData = AnalyticsDataFactory.createMyAccountDetailsReplaceLostStolenCardAnalyticsData();

    /**
     * Runs the base reset first and then rebuilds the data from the factory. Afterwards, form
     * names are again whatever the factory supplies rather than the values written by earlier
     * state calls.
     */
    @Override
    public void resetGlobalTrackStateData(String hierarchy, int activityDepth, String activityName) {
        super.resetGlobalTrackStateData(hierarchy, activityDepth, activityName);
        replaceLostStolenCardAnalyticsData = AnalyticsDataFactory.createMyAccountDetailsReplaceLostStolenCardAnalyticsData();
    }

    /**
     * The call-later and call-now methods for the already-locked, fraud and ineligible-to-lock
     * confirmations differ only in which section they pass to trackInteractionAction.
     */
    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsLaterAction() {
        trackInteractionAction(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsLater());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsNowAction() {
        trackInteractionAction(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardCardAlreadyLockedCallUsNow());
    }

    /**
     * Every state method passes its card type name and its screen section to
     * trackStateWithCardType, where a null name is allowed.
     */
    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedState(String creditCardTypeName) {
        trackStateWithCardType(creditCardTypeName, replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardCardAlreadyLockedScreen());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLaterAction() {
        trackInteractionAction(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLater());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNowAction() {
        trackInteractionAction(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNow());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudState(String creditCardTypeName) {
        trackStateWithCardType(creditCardTypeName, replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardConfirmationFraudScreen());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsLaterAction() {
        trackInteractionAction(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsLater());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsNowAction() {
        trackInteractionAction(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardIneligibleToLockCallUsNow());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockState(String creditCardTypeName) {
        trackStateWithCardType(creditCardTypeName, replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardIneligibleToLockScreen());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(String creditCardTypeName) {
        trackStateWithCardType(creditCardTypeName, replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudScreen());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardDetailsState(String creditCardTypeName) {
        trackStateWithCardType(creditCardTypeName, replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardDetailsScreen());
    }

    /**
     * Unlike the other interaction methods here, this passes true and makes no trackAction call.
     */
    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardInjection() {
        addInteractionDataToMap(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardLostCard().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardUpdateAddressAction() {
        trackInteractionAction(replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardUpdateAddress());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardUpdateAddressState(String creditCardTypeName) {
        trackStateWithCardType(creditCardTypeName, replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardUpdateAddressScreen());
    }

    @Override
    public void trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(String creditCardTypeName) {
        trackStateWithCardType(creditCardTypeName, replaceLostStolenCardAnalyticsData.getMyAccountDetailsReplaceLostStolenCardVerificationNoFraudScreen());
    }

    /**
     * Every action method in this class goes through here. The interaction data is added before
     * trackAction is called.
     */
    public final void trackInteractionAction(TrackActionAnalyticsData interactionData) {
        addInteractionDataToMap(interactionData.getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * A null card type becomes the empty string, because String.replace throws on a null
     * replacement. Example: the form name "card:#type-of-card#:details" with "gold" becomes
     * "card:gold:details" before formatting, and with null it becomes "card::details". The
     * formatted name is written back into the section's form before the form is added. trackState
     * is called only after events, form and page are all in place.
     */
    public final void trackStateWithCardType(String creditCardTypeName, TrackStateAnalyticsData trackStateAnalyticsData) {
        creditCardTypeName = creditCardTypeName == null ? "" : creditCardTypeName;
        trackStateAnalyticsData.getForm().setName(getFormattedAnalyticsString(trackStateAnalyticsData.getForm().getName().replace("#type-of-card#", creditCardTypeName)));
        addEventsDataToMap(trackStateAnalyticsData.getEvents());
        addFormDataToMap(trackStateAnalyticsData.getForm());
        addPageDataToMap(trackStateAnalyticsData.getPage());

        trackState();
    }
}
