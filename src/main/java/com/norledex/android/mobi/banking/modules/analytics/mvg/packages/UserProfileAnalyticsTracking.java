/*
 * Tracks analytics for the user profile screens. A UserProfileAnalyticsData model is loaded from
 * the raw resource analytics_myprofile when the object is built, and loaded again after every
 * resetGlobalTrackStateData call. Each track method takes one screen's TrackStateAnalyticsData
 * from that model, passes its parts to the inherited add methods, then calls trackState. Most
 * screens stage events, form and page data; the details screen stages page data only.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.UserProfileAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.UserProfileAnalyticsData;

public class UserProfileAnalyticsTracking extends GlobalAnalyticsTrackingPackage
        implements UserProfileAnalytics {

    /**
     * The field is public and gets a new object on each reset, so a caller holding an earlier
     * reference keeps the old model while tracking uses the new one.
     */
    public UserProfileAnalyticsData userProfileAnalyticsData;

    {
        // The instance initializer runs before any constructor body, so the model is in place
        // before the first track call.
        userProfileAnalyticsData = createAnalyticsData(R.raw.analytics_myprofile, UserProfileAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String name, int previousScreenWithChannel, String navigationData) {
        super.resetGlobalTrackStateData(name, previousScreenWithChannel, navigationData);
        // The model is reloaded after the base reset, so the next track call starts from the
        // resource's values and not from a model that earlier code may have changed.
        userProfileAnalyticsData = createAnalyticsData(R.raw.analytics_myprofile, UserProfileAnalyticsData.class);
    }

    @Override
    public void trackUserProfileAddressValidationState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileAddressValidation();
        // Events, form and page are staged before the single trackState call, and every multi-part
        // state method in this class uses this same order.
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }

    @Override
    public void trackUserProfileAlternateAddressState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileAlternateAddress();
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }

    @Override
    public void trackUserProfileDetailsState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileDetails();
        // Only page data is staged for the details screen, so any events or form parts of this
        // entry are never sent.
        addPageDataToMap(stateData.getPage());
        trackState();
    }

    @Override
    public void trackUserProfileEditAddressState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileEditAddress();
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }

    @Override
    public void trackUserProfileEditConfirmationState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileEditConfirmation();
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }

    @Override
    public void trackUserProfileEditEmailState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileEditEmail();
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }

    @Override
    public void trackUserProfileEditOccupationState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileEditOccupation();
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }

    @Override
    public void trackUserProfileEditPhoneState() {
        TrackStateAnalyticsData stateData = userProfileAnalyticsData.getUserProfileEditPhone();
        addEventsDataToMap(stateData.getEvents());
        addFormDataToMap(stateData.getForm());
        addPageDataToMap(stateData.getPage());
        trackState();
    }
}
