/*
 * Records analytics for the e-transfer screens. The constructor loads a RallaRenAnalyticsData
 * model from the analytics_etransfers raw resource. Each track method takes one entry of that
 * model, hands its page or interaction data to inherited map helpers, and then calls trackState
 * for screen views or trackAction for clicks; the two injection methods at the end call neither.
 * The loaded model is the only state the class keeps, and resetGlobalTrackStateData rebuilds it
 * after the superclass reset, so changes made to an entry by one call persist until the next
 * reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import androidx.annotation.NonNull;

import com.norledex.analytics.data.AnalyticsData;
import com.norledex.analytics.models.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallaRenAnalyticsData;

public class RallarenAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RallarenAnalytics {

    /**
     * Public and replaced on every reset, so a reference taken before resetGlobalTrackStateData
     * keeps pointing at the old model.
     */
    public RallaRenAnalyticsData rallarenAnalyticsData;

    public RallarenAnalyticsTracking() {
        rallarenAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers, RallaRenAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String appVersion, int offlineSchedulingNumber, String filePath) {
        super.resetGlobalTrackStateData(appVersion, offlineSchedulingNumber, filePath);
        // The model is reloaded after the superclass reset so that entries start again from the
        // resource content, which undoes in-place edits such as the brand substitution and the
        // info-message flag set by trackRallarenLandingPageState.
        rallarenAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers, RallaRenAnalyticsData.class);
    }

    @Override
    public void trackContextualInsightsClickAction(@NonNull String analyticsLabel) {
        // Unlike the other actions, this interaction is built from the caller's label instead of
        // the loaded model, and it is paired with a newly constructed EventsAnalyticsData.
        addAnalyticsPayloadToGlobalMap(new AnalyticsData.AnalyticsActionData(new InteractionAnalyticsData(analyticsLabel),new EventsAnalyticsData()));
        trackAction();
    }

    @Override
    public void trackRallarenAutodepositEnableNowAction() {
        // Each click method here passes false and then calls trackAction; the two injection
        // methods below pass true and make no trackAction call.
        addInteractionDataToMap(rallarenAnalyticsData.emtAutodepositActionEnableNow.getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRallarenAutodepositMaybeLaterAction() {
        addInteractionDataToMap(rallarenAnalyticsData.emtAutodepositActionMayBeLater.getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRallarenAutodepositState() {
        addPageDataToMap(rallarenAnalyticsData.emtAutodepositPopupState.getPage());
        trackState();
    }

    @Override
    public void trackRallarenDynamicLimitCheckClickAction() {
        addInteractionDataToMap(rallarenAnalyticsData.rallarenDynamicLimitCheck.getInteractionAnalyticsData(),false);
        trackAction();

    }

    @Override
    public void trackRallarenLandingNoEligibleAccount() {
        addPageDataToMap(rallarenAnalyticsData.emtLandingNoEligibleAccount.getPage());
        trackState();
    }

    @Override
    public void trackRallarenLandingPageState(boolean showInfoMessage) {
        TrackStateAnalyticsData landingPageState = rallarenAnalyticsData.emtLandingPageState;
        // When showInfoMessage is false, only the page data is added, so the events and info
        // message stay out of the map for this call.
        if (showInfoMessage) {
            // The flag is set on the loaded entry and nothing here clears it; a later call with
            // false simply does not add the events to the map.
            landingPageState.getEvents().setInfoMessageView(true);
            // Substitute the brand placeholder in the info message id
            String updatedInfoMessageId = landingPageState.getInfoMessage().getId().replace("#Brand#", getConfig().getRealBrandName().toLowerCase());
            // The substituted id is written back onto the loaded entry, so after the first call no
            // placeholder is left. Later calls reuse the already substituted id until
            // resetGlobalTrackStateData reloads the model. For example, with brand name MyBrand an
            // id containing #Brand# comes to contain mybrand.
            landingPageState.getInfoMessage().setId(updatedInfoMessageId);

            addEventsDataToMap(landingPageState.getEvents());
            addInfoMessageDataToMap(landingPageState.getInfoMessage());
        }

        // The page data is added after the optional events and info message, so all of them are in
        // the map before trackState is called.
        addPageDataToMap(landingPageState.getPage());
        trackState();
    }

    @Override
    public void trackRallarenMoreThan3KOtvcNotEnrolled() {
        addPageDataToMap(rallarenAnalyticsData.emtOtvcNotEnrolled.getPage());
        trackState();
    }

    @Override
    public void trackRallarenOtvcPushDisableError() {
        addPageDataToMap(rallarenAnalyticsData.emtOtvcDisabledError.getPage());
        trackState();
    }

    @Override
    public void trackRallarenOtvcRegisterClickAction() {
        addInteractionDataToMap(rallarenAnalyticsData.emtOtvcActionRegister.getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRallarenSchedule() {
        addInteractionDataToMap(rallarenAnalyticsData.rallarenSchedule.getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackRallarenSettingHubState() {
        addPageDataToMap(rallarenAnalyticsData.emtAutodepositSettingHubState.getPage());
        trackState();
    }

    @Override
    public void trackRallarenStopTransferInjection() {
        // Adds the interaction with true and calls no trackAction, so this method only puts the
        // data into the map.
        addInteractionDataToMap(rallarenAnalyticsData.emtStopTransferInjection.getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackRallarenTermsAndConditionState() {
        addPageDataToMap(rallarenAnalyticsData.emtTermsAndConditionState.getPage());
        trackState();
    }

    @Override
    public void trackRallarenTransactionHistoryInjection() {
        // Same pattern as the stop-transfer injection: the flag is true and no trackAction call
        // follows.
        addInteractionDataToMap(rallarenAnalyticsData.emtTransactionHistoryInjection.getInteractionAnalyticsData(), true);
    }
}
