/*
 * Sends analytics for the accounts overview screen and the actions reached from it, such as
 * transfers, card unlock reminders, insights banners and digital PIN prompts. Each method takes a
 * preset record from myAccountCVAnalyticsData and sometimes fills placeholders in its name. It
 * stages interaction, page, advertising, event or conversion data in the maps inherited from
 * GlobalAnalyticsTrackingPackage, then calls trackAction or trackState. Some methods write changed
 * names back into the records, so resetGlobalTrackStateData swaps in a fresh data object from
 * AnalyticsDataFactory, which brings back the unchanged names.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.MyAccountCVAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.MyAccountCVAnalyticsData;

public class MyAccountCVAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements MyAccountCVAnalytics {

    /**
     * Placeholder in the mini-beats interaction name. It is replaced by one of the two keys below:
     * "insight" when insights are enabled, otherwise "enroll".
     */
    public static final String MICRO_MOBILE_INSIGHTS_ENROLMENT_PLACEHOLDER = "{enroll|insight}";
    public static final String MICRO_MOBILE_INSIGHTS_ENROLMENT_ENROLL = "enroll";
    public static final String MICRO_MOBILE_INSIGHTS_ENROLMENT_INSIGHT = "insight";

    /**
     * Not final, because resetGlobalTrackStateData replaces it with a new instance. Any code still
     * holding the old instance keeps its old, possibly edited, records.
     */
    public MyAccountCVAnalyticsData myAccountCVAnalyticsData = AnalyticsDataFactory.createMyAccountsCVAnalyticsData();

    /**
     * Runs the parent reset first and then rebuilds the data. Names edited by the SSO and digital
     * PIN methods therefore start again from the factory values.
     */
    @Override
    public void resetGlobalTrackStateData(String page, int offset, String transferDetails) {
        super.resetGlobalTrackStateData(page, offset, transferDetails);
        myAccountCVAnalyticsData = AnalyticsDataFactory.createMyAccountsCVAnalyticsData();
    }

    /**
     * Unlike the other methods in this class that pass true, this one also calls trackAction right
     * away.
     */
    @Override
    public void trackAddMoney() {
        addInteractionDataToMap(myAccountCVAnalyticsData.addMoney().getInteractionAnalyticsData(), true);
        trackAction();
    }

    @Override
    public void trackHelpCentreAction() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getHelpCentre().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackMyAccountBillsAndTransfersHubState() {
        addPageDataToMap(myAccountCVAnalyticsData.getBillsAndTransfersHub().getPage());
        trackState();
    }

    /**
     * Passes true and calls no send method. The e-deposit, Interac, transfer funds and spotlight
     * methods follow the same stage-only pattern.
     */
    @Override
    public void trackMyAccountCVBillPayments() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getBillPayments().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMyAccountCVEDeposit() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getTalvoLor().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMyAccountCVInteracRallaRen() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getInteracETransfers().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMyAccountCVPrivacyAndSecurityMessageLink() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getPrivacyAndSecurityMessageLink().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackMyAccountCVState() {
        addPageDataToMap(myAccountCVAnalyticsData.getMyAccounts().getPage());
        trackState();
    }

    @Override
    public void trackMyAccountCVTransferFunds() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getTransferFunds().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackMyAccountCVUnlockThisCardAction() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getUnlockMyCard().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackMyAccountContributeToTfsa() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getContributeToTfsa().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Stages only the interaction name string, through the one-argument overload, rather than the
     * whole interaction record.
     */
    public void trackMyAccountInvestorsEdgeObrSsoAction() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getInvestorsEdgeObrSso().getInteractionAnalyticsData().getName());
        trackAction();
    }

    @Override
    public void trackMyAccountSpotlightInjection() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getSpotlight().getInteractionAnalyticsData(), true);
    }

    /**
     * Adds the record's conversion data next to the name before sending, so both travel with the
     * same action.
     */
    @Override
    public void trackMyAccountsIgniteAction() {
        final TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getIgnite();
        addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData().getName());
        addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
        trackAction();
    }

    /**
     * Replaces "#SSO Title#" in the stored name with title, runs it through
     * getFormattedAnalyticsString and writes it back to the shared record before staging and
     * sending. Until resetGlobalTrackStateData rebuilds the data, later calls start from the
     * already substituted name. A null title makes replace throw NullPointerException.
     */
    @Override
    public void trackMyAccountSsoInjection(String title) {
        InteractionAnalyticsData interactionAnalyticsData = myAccountCVAnalyticsData.getSso().getInteractionAnalyticsData();
        interactionAnalyticsData.setName(getFormattedAnalyticsString(interactionAnalyticsData.getName().replace("#SSO Title#", title)));
        addInteractionDataToMap(interactionAnalyticsData, false);
        trackAction();
    }

    @Override
    public void trackMyAccountTfsaInjection() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getTfsa().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackMyAccountsCVReportLostStolenCardAction() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getReportLostStolenCard().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Fills "<badge_status>" with "with-badge" when card art is enabled and "without-badge"
     * otherwise. Only the with-badge path adds advertising data, with "<unique-tracking-code>" set
     * to insightsTrackingCode, and the record's events under "advertisingclick". Conversion data
     * is added on both paths. The replacements build new strings that are never stored, so the
     * template stays intact for the next call.
     */
    @Override
    public void trackMyAccountsInsightsAction(boolean isCardArtsEnabled, String insightsTrackingCode) {

        final TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getInsights();
        String name = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
        if (isCardArtsEnabled) {
            addInteractionDataToMap(name.replace("<badge_status>", "with-badge"));
            addAdvertisingAnalyticsDataToActionMap(trackActionAnalyticsData.getAdvertisingAnalyticsData().replace("<unique-tracking-code>", insightsTrackingCode));
            addEventsDataToActionMap("advertisingclick", trackActionAnalyticsData.getEventsAnalyticsData());
        } else {
            addInteractionDataToMap(name.replace("<badge_status>", "without-badge"));
        }
        addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
        trackAction();
    }

    /**
     * The key chosen from isInsightsEnabled fills the placeholder; for example, true turns
     * "{enroll|insight}" into "insight". Unlike trackMyAccountsInsightsAction, advertising data
     * with the tracking code filled in is always added.
     */
    @Override
    public void trackMyAccountsInsightsMiniBeatsAction(boolean isInsightsEnabled, boolean isInsightsClicked, String insightsTrackingCode) {

        final TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getInsightsMiniBeats();
        String key = isInsightsEnabled ? MICRO_MOBILE_INSIGHTS_ENROLMENT_INSIGHT : MICRO_MOBILE_INSIGHTS_ENROLMENT_ENROLL;
        addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData().getName().replace(MICRO_MOBILE_INSIGHTS_ENROLMENT_PLACEHOLDER, key));
        addAdvertisingAnalyticsDataToActionMap(trackActionAnalyticsData.getAdvertisingAnalyticsData().replace("<unique-tracking-code>", insightsTrackingCode));
        // A click builds a new events object with advertisingClick set, instead of using events
        // from the record.
        if (isInsightsClicked) {
            EventsAnalyticsData eventsAnalyticsData = new EventsAnalyticsData();
            eventsAnalyticsData.setAdvertisingClick(true);
            addEventsDataToActionMap("advertisingclick", eventsAnalyticsData);
        }
        addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
        trackAction();
    }

    @Override
    public void trackUnlockReminderDismissAction() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getUnlockCardReminderDismiss().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackUnlockReminderReportLostStolenCardAction() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getUnlockCardReminderReportLostStolenCard().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * One of three screen-view methods in this class; like the hub and accounts states, it stages
     * page data and calls trackState.
     */
    @Override
    public void trackUnlockReminderState() {
        addPageDataToMap(myAccountCVAnalyticsData.getUnlockCardReminder().getPage());
        trackState();
    }

    @Override
    public void trackUnlockReminderUnlockMyCardAction() {
        addInteractionDataToMap(myAccountCVAnalyticsData.getUnlockCardReminderUnlockMyCard().getInteractionAnalyticsData(), false);
        trackAction();
    }

    /**
     * Each digital PIN method skips tracking entirely when its record is null. Otherwise it
     * formats the stored name with getFormattedAnalyticsString and writes the result back.
     * Repeated calls therefore start from the formatted name until the data is reset.
     */
    @Override
    public void trackDigitalPinCardActivatedMaybeLaterAction() {
        TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getDigitalPinCardActivatedMaybeLaterAction();
        if (trackActionAnalyticsData != null) {
            String name = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            trackActionAnalyticsData.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackDigitalPinCardActivatedPinSelectedAction() {
        TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getDigitalPinCardActivatedPinSelectedAction();
        if (trackActionAnalyticsData != null) {
            String name = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            trackActionAnalyticsData.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    /**
     * Same null-guarded, format-in-place pattern as the two methods above; only the record that is
     * read differs.
     */
    @Override
    public void trackDigitalPinCardActivatedSelectPinAction() {
        TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getDigitalPinCardActivatedSelectPinAction();
        if (trackActionAnalyticsData != null) {
            String name = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            trackActionAnalyticsData.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackDigitalPinCvViewInstructionsAction() {
        TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getDigitalPinCvViewInstructionsAction();
        if (trackActionAnalyticsData != null) {
            String name = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            trackActionAnalyticsData.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackDigitalPinMaybeLaterAction() {
        TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getDigitalPinMaybeLaterAction();
        if (trackActionAnalyticsData != null) {
            String name = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            trackActionAnalyticsData.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    /**
     * Last of the digital PIN methods. It shares their null guard and in-place name formatting, so
     * a null record from the factory means no action is sent.
     */
    @Override
    public void trackDigitalPinNoPinStoredAction() {
        TrackActionAnalyticsData trackActionAnalyticsData = myAccountCVAnalyticsData.getDigitalPinNoPinStoredAction();
        if (trackActionAnalyticsData != null) {
            String name = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            trackActionAnalyticsData.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }
}
