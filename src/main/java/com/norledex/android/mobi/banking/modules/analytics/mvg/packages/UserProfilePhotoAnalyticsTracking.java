/*
 * Tracks the profile photo settings screens with a model built by AnalyticsDataFactory, which is
 * rebuilt after every resetGlobalTrackStateData call. Action methods (choose, new and remove
 * photo) take one entry's interaction data, stage it with a false flag and call trackAction. State
 * methods stage page data and call trackState. The landing state can also add an info-message view
 * event and an info-message id when the caller reports that the SMS info bar is shown.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.InfoMessageAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.UserProfilePhotoAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.UserProfilePhotoAnalyticsData;

public class UserProfilePhotoAnalyticsTracking extends GlobalAnalyticsTrackingPackage
        implements UserProfilePhotoAnalytics {

    public UserProfilePhotoAnalyticsData userProfilePhotoAnalyticsData;

    /**
     * The config's brand name is placed before this suffix to build the info-message id: a brand
     * name "Bank" gives "Bank:feature-highlight:sms-autodeposit" before formatting.
     */
    public static final String INFO_MESSAGE_ID_SUFFIX_SETTINGS = ":feature-highlight:sms-autodeposit";

    {
        userProfilePhotoAnalyticsData =
                AnalyticsDataFactory.createUserProfilePhotoAnalyticsData();
    }

    @Override
    public void resetGlobalTrackStateData(String name, int previousScreenWithChannel, String navigationData) {
        super.resetGlobalTrackStateData(name, previousScreenWithChannel, navigationData);
        userProfilePhotoAnalyticsData =
                AnalyticsDataFactory.createUserProfilePhotoAnalyticsData();
    }

    @Override
    public void trackSettingsChoosePhotoAction() {
        // Actions go through trackAction, not trackState, and stage only the entry's interaction
        // data.
        addInteractionDataToMap(userProfilePhotoAnalyticsData.getChoose().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackSettingsEditProfilePhotoState() {
        addPageDataToMap(userProfilePhotoAnalyticsData.getEditPhoto().getPage());
        trackState();
    }

    @Override
    public void trackSettingsLandingState(boolean isSmsTriggerInfoBar) {
        addPageDataToMap(userProfilePhotoAnalyticsData.getLanding().getPage());

        // When the flag is false, the landing state sends page data alone, with no event and no
        // info-message id.
        if (isSmsTriggerInfoBar) {
            // These objects are created fresh on each call rather than read from the model, so a
            // reset has no effect on them.
            EventsAnalyticsData eventsAnalyticsData = new EventsAnalyticsData();
            eventsAnalyticsData.setInfoMessageView(true);
            addEventsDataToMap(eventsAnalyticsData);
            InfoMessageAnalyticsData infoMessageAnalyticsData = new InfoMessageAnalyticsData();
            // The id is the brand name joined to the suffix and then passed through
            // getFormattedAnalyticsString, so the value sent is the formatted form, not the raw
            // concatenation.
            String infoMessageId = getFormattedAnalyticsString(getConfig().getRealBrandName() + INFO_MESSAGE_ID_SUFFIX_SETTINGS);
            infoMessageAnalyticsData.setId(infoMessageId);
            addInfoMessageDataToMap(infoMessageAnalyticsData);
        }

        // One trackState call covers the page data and, when present, the info-message event and
        // id staged above.
        trackState();
    }

    @Override
    public void trackSettingsNewPhotoAction() {
        addInteractionDataToMap(userProfilePhotoAnalyticsData.getNewPhoto().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackSettingsRemovePhotoAction() {
        addInteractionDataToMap(userProfilePhotoAnalyticsData.getRemove().getInteractionAnalyticsData(), false);
        trackAction();
    }
}
