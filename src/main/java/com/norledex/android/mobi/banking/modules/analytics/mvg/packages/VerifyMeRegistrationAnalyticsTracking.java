/*
 * Tracks the VerifyMe registration flow with a model built by AnalyticsDataFactory, which is
 * rebuilt after every resetGlobalTrackStateData call. State methods stage events, form and page
 * data, then call trackState. Action methods stage one entry's interaction data, then call
 * trackAction. The overridden add methods skip null events and null form data, so a model entry
 * that lacks those parts still has its page data tracked. The terms-and-conditions action also
 * stages events under the "download" key and download data before sending.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import androidx.annotation.NonNull;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.VerifyMeRegistrationAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.VerifyMeRegistrationAnalyticsData;

public class VerifyMeRegistrationAnalyticsTracking extends GlobalAnalyticsTrackingPackage
        implements VerifyMeRegistrationAnalytics {

    /**
     * The field is public and gets a new object on each reset, so references taken earlier go
     * stale.
     */
    public VerifyMeRegistrationAnalyticsData verifyMeRegistrationAnalyticsData;
    {
        verifyMeRegistrationAnalyticsData =
                AnalyticsDataFactory.createVerifyMeRegistrationAnalyticsData();
    }

    @Override
    public void addEventsDataToMap(@NonNull EventsAnalyticsData eventsAnalyticsData) {
        // The @NonNull annotation does not stop a null at run time. This guard drops a null
        // instead of passing it to the base method, so the state methods below can pass
        // getEvents() straight through.
        if (eventsAnalyticsData != null) {
            super.addEventsDataToMap(eventsAnalyticsData);
        }
    }

    @Override
    public void addFormDataToMap(@NonNull FormAnalyticsData data) {
        // Same guard as for events: a null form is skipped and the rest of the state is still
        // staged and tracked.
        if (data != null) {
            super.addFormDataToMap(data);
        }
    }

    @Override
    public void resetGlobalTrackStateData(String name, int previousScreenWithChannel, String navigationData) {
        super.resetGlobalTrackStateData(name, previousScreenWithChannel, navigationData);
        // The model is rebuilt after the base reset, so the next track call reads new factory
        // values.
        verifyMeRegistrationAnalyticsData =
                AnalyticsDataFactory.createVerifyMeRegistrationAnalyticsData();
    }

    @Override
    public void trackVerifyMeRegistrationConfirmationState() {
        // Events and form go through the null-skipping overrides above, but page data goes to the
        // base method unchecked.
        addEventsDataToMap(verifyMeRegistrationAnalyticsData.getConfirmation().getEvents());
        addFormDataToMap(verifyMeRegistrationAnalyticsData.getConfirmation().getForm());
        addPageDataToMap(verifyMeRegistrationAnalyticsData.getConfirmation().getPage());
        trackState();
    }

    @Override
    public void trackVerifyMeRegistrationProfileInfoCorrectNoAction() {
        // The interaction data for this action is staged with a false flag, then trackAction sends
        // it.
        addInteractionDataToMap(verifyMeRegistrationAnalyticsData
                .getRegistrationProfileInfoCorrectNo().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackVerifyMeRegistrationProfileInfoCorrectYesAction() {
        addInteractionDataToMap(verifyMeRegistrationAnalyticsData
                .getRegistrationProfileInfoCorrectYes().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackVerifyMeRegistrationState() {
        addEventsDataToMap(verifyMeRegistrationAnalyticsData.getRegistration().getEvents());
        addFormDataToMap(verifyMeRegistrationAnalyticsData.getRegistration().getForm());
        addPageDataToMap(verifyMeRegistrationAnalyticsData.getRegistration().getPage());
        trackState();
    }

    @Override
    public void trackVerifyMeRegistrationVerificationBackToRegistrationAction() {
        addInteractionDataToMap(verifyMeRegistrationAnalyticsData
                .getRegistrationVerificationBackToRegistration().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackVerifyMeRegistrationVerificationCancelRegistrationAction() {
        addInteractionDataToMap(verifyMeRegistrationAnalyticsData
                .getRegistrationVerificationCancelRegistration().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackVerifyMeRegistrationVerificationCancelState() {
        addEventsDataToMap(verifyMeRegistrationAnalyticsData.getVerificationCancel().getEvents());
        addFormDataToMap(verifyMeRegistrationAnalyticsData.getVerificationCancel().getForm());
        addPageDataToMap(verifyMeRegistrationAnalyticsData.getVerificationCancel().getPage());
        trackState();
    }

    @Override
    public void trackVerifyMeRegistrationVerificationConnectProfileTermsAndConditions() {
        addInteractionDataToMap(verifyMeRegistrationAnalyticsData
                .getRegistrationVerificationConnectProfileTermsAndConditions().getInteractionAnalyticsData(), false);

        // The events come from the same model entry as the interaction, via
        // getEventsAnalyticsData, and are staged under the literal key "download".
        addEventsDataToActionMap("download", verifyMeRegistrationAnalyticsData
                .getRegistrationVerificationConnectProfileTermsAndConditions().getEventsAnalyticsData());
        // The download data is staged on the action map alongside the events above.
        addDownloadDataToActionMap(verifyMeRegistrationAnalyticsData
                .getRegistrationVerificationConnectProfileTermsAndConditions().getDownload());

        // One trackAction call sends the interaction, the "download" events and the download data
        // staged above together.
        trackAction();
    }

    @Override
    public void trackVerifyMeRegistrationVerificationErrorReturnAction() {
        addInteractionDataToMap(verifyMeRegistrationAnalyticsData
                .getRegistrationVerificationErrorReturn().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackVerifyMeRegistrationVerificationErrorState() {
        // The error state follows the same events, form and page order as the other states, and
        // null events or form are skipped here too.
        addEventsDataToMap(verifyMeRegistrationAnalyticsData.getVerificationError().getEvents());
        addFormDataToMap(verifyMeRegistrationAnalyticsData.getVerificationError().getForm());
        addPageDataToMap(verifyMeRegistrationAnalyticsData.getVerificationError().getPage());
        trackState();
    }

    @Override
    public void trackVerifyMeRegistrationVerificationState() {
        addEventsDataToMap(verifyMeRegistrationAnalyticsData.getVerification().getEvents());
        addFormDataToMap(verifyMeRegistrationAnalyticsData.getVerification().getForm());
        addPageDataToMap(verifyMeRegistrationAnalyticsData.getVerification().getPage());
        trackState();
    }
}
