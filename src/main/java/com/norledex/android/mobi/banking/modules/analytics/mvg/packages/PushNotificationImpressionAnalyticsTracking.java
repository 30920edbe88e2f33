/*
 * Builds and sends analytics actions for push notification impressions, ad clicks and dismissals,
 * using templates loaded from a raw resource into analyticsData. Each tracking method takes one
 * template object and sets its event flags. It fills the <ad-location> placeholder in the
 * interaction name and fills the advertising placeholders through fillAdvertisingPlaceholders; the
 * six-argument forms also fill three Braze fields. It then stages all of this in the action map
 * and calls trackAction. The templates are edited in place, so filled values stay across calls
 * until resetGlobalTrackStateData loads a fresh copy.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.kt.BrazeAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.PushNotificationImpressionAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.PushNotificationImpressionAnalyticsData;
import com.norledex.tools.basic.StringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * This class contains the methods to track app actions related to push notification impression.
 * Extends GlobalAnalyticsTrackingPackage.
 *
 * @see GlobalAnalyticsTrackingPackage
 */
public class PushNotificationImpressionAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements PushNotificationImpressionAnalytics {

    /**
     * Parsed from R.raw.analytics_push_notification_impression when the object is built. Every
     * tracking method reads and writes objects inside it, and resetGlobalTrackStateData replaces
     * it as a whole, so the placeholders can be filled again.
     */
    public PushNotificationImpressionAnalyticsData analyticsData = createAnalyticsData(R.raw.analytics_push_notification_impression, PushNotificationImpressionAnalyticsData.class);

    // Methods

    @Override
    public void trackPushNotificationImpressionBrazeNotification(@NotNull String uniqueTrackingCode, @NotNull String adLocation, @NotNull String adType) {

        // Impression tracking without Braze fields. When the template has no entry for this
        // action, the getter returns null and the whole method does nothing, so no action is sent.
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getPushNotificationImpressionBrazeNotification();

        if (trackActionAnalyticsData != null) {

            EventsAnalyticsData eventsAnalyticsData = trackActionAnalyticsData.getEventsAnalyticsData();
            // Marks the event object as an ad impression; the same object is staged under the
            // advertisingimpression key further down.
            eventsAnalyticsData.setAdvertisingImpression(true);

            String interactionAnalyticsDataName = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            // String.replace swaps every occurrence, so a name of "push:<ad-location>" with
            // adLocation "home" becomes "push:home" before formatting. Once the formatted name is
            // written back, the placeholder is gone, so a later call before a reset keeps the
            // first location.
            String adLocationInteractionAnalyticsDataName = interactionAnalyticsDataName.replace("<ad-location>", adLocation);
            String interactionAnalyticsDataNameString = getFormattedAnalyticsString(adLocationInteractionAnalyticsDataName);

            // Writes the filled name back into the shared template; the same string is also passed
            // straight to addInteractionDataToMap below.
            trackActionAnalyticsData.getInteractionAnalyticsData().setName(interactionAnalyticsDataNameString);

            String advertisingAnalyticsData = trackActionAnalyticsData.getAdvertisingAnalyticsData();
            // A placeholder whose value fails the non-empty check stays in the text; see
            // fillAdvertisingPlaceholders.
            advertisingAnalyticsData = fillAdvertisingPlaceholders(advertisingAnalyticsData, uniqueTrackingCode, adLocation, adType);
            trackActionAnalyticsData.setAdvertisingAnalyticsData(advertisingAnalyticsData);

            // Staging order is events, interaction, advertising, and trackAction is called only
            // after all three entries are staged.
            addEventsDataToActionMap("advertisingimpression", eventsAnalyticsData);
            addInteractionDataToMap(interactionAnalyticsDataNameString);
            // Reads the value just written by setAdvertisingAnalyticsData, so this is the filled
            // and formatted string.
            addAdvertisingAnalyticsDataToActionMap(trackActionAnalyticsData.getAdvertisingAnalyticsData());
            trackAction();
        }
    }

    @Override
    public void trackPushNotificationImpressionBrazeNotificationAdClick(@NotNull String uniqueTrackingCode, @NotNull String adLocation, @NotNull String adType) {

        // Click form of the method above, with the same steps, except that it flags an ad click
        // and stages events under advertisingclick instead of advertisingimpression.
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getPushNotificationImpressionBrazeNotificationAdClick();

        if (trackActionAnalyticsData != null) {

            EventsAnalyticsData eventsAnalyticsData = trackActionAnalyticsData.getEventsAnalyticsData();
            eventsAnalyticsData.setAdvertisingClick(true);

            String interactionAnalyticsDataName = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            String adLocationInteractionAnalyticsDataName = interactionAnalyticsDataName.replace("<ad-location>", adLocation);
            String adLocationInteractionAnalyticsDataNameString = getFormattedAnalyticsString(adLocationInteractionAnalyticsDataName);

            trackActionAnalyticsData.getInteractionAnalyticsData().setName(adLocationInteractionAnalyticsDataNameString);

            String advertisingAnalyticsData = trackActionAnalyticsData.getAdvertisingAnalyticsData();
            advertisingAnalyticsData = fillAdvertisingPlaceholders(advertisingAnalyticsData, uniqueTrackingCode, adLocation, adType);
            trackActionAnalyticsData.setAdvertisingAnalyticsData(advertisingAnalyticsData);

            addEventsDataToActionMap("advertisingclick", eventsAnalyticsData);
            addInteractionDataToMap(adLocationInteractionAnalyticsDataNameString);
            addAdvertisingAnalyticsDataToActionMap(trackActionAnalyticsData.getAdvertisingAnalyticsData());
            trackAction();
        }
    }

    /**
     * Six-argument impression form that does everything the three-argument form does. It also sets
     * the site-interaction flag and fills activity name, location and type in the template's Braze
     * data before staging it.
     */
    @Override
    public void trackPushNotificationImpressionBrazeNotification(@NotNull String uniqueTrackingCode, @NotNull String adLocation, @NotNull String adType, @NotNull String activityName, @NotNull String locationNative, @NotNull String type) {

        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getPushNotificationImpressionBrazeNotification();

        if (trackActionAnalyticsData != null) {

            EventsAnalyticsData eventsAnalyticsData = trackActionAnalyticsData.getEventsAnalyticsData();
            eventsAnalyticsData.setAdvertisingImpression(true);
            eventsAnalyticsData.setSiteInteraction(true);

            String interactionAnalyticsDataName = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            String adLocationInteractionAnalyticsDataName = interactionAnalyticsDataName.replace("<ad-location>", adLocation);
            String adLocationInteractionAnalyticsDataNameString = getFormattedAnalyticsString(adLocationInteractionAnalyticsDataName);

            trackActionAnalyticsData.getInteractionAnalyticsData().setName(adLocationInteractionAnalyticsDataNameString);

            String advertisingAnalyticsData = trackActionAnalyticsData.getAdvertisingAnalyticsData();
            advertisingAnalyticsData = fillAdvertisingPlaceholders(advertisingAnalyticsData, uniqueTrackingCode, adLocation, adType);
            trackActionAnalyticsData.setAdvertisingAnalyticsData(advertisingAnalyticsData);

            // The Braze object is dereferenced without a null check, so the template for this
            // action must contain Braze data.
            BrazeAnalyticsData brazeAnalyticsData = trackActionAnalyticsData.getBrazeAnalyticsData();
            String activityNameAnalyticsData = brazeAnalyticsData.getActivityName();
            String locationNativeAnalyticsData = brazeAnalyticsData.getLocation();
            String typeAnalytics = brazeAnalyticsData.getType();
            // Placeholders are replaced only when all three template fields are present; if any
            // one is null, none are replaced, and the setters below write the unchanged values
            // back. For example, an activity name of "<activity_name_from_key_value_pair>" with
            // activityName "offer" becomes "offer".
            if (activityNameAnalyticsData != null && locationNativeAnalyticsData != null && typeAnalytics != null) {
                activityNameAnalyticsData = activityNameAnalyticsData.replace("<activity_name_from_key_value_pair>", activityName);
                locationNativeAnalyticsData = locationNativeAnalyticsData.replace("<locationNative_from_key_value_pair>", locationNative);
                typeAnalytics = typeAnalytics.replace("<type_from_key_value_pair>", type);
            }
            brazeAnalyticsData.setActivityName(activityNameAnalyticsData);
            brazeAnalyticsData.setLocation(locationNativeAnalyticsData);
            brazeAnalyticsData.setType(typeAnalytics);

            addEventsDataToActionMap("advertisingimpression", eventsAnalyticsData);
            addInteractionDataToMap(adLocationInteractionAnalyticsDataNameString);
            // Braze entries are staged between the interaction and advertising data, ahead of
            // trackAction.
            addBrazeAnalyticsDataToActionMap(brazeAnalyticsData);
            addAdvertisingAnalyticsDataToActionMap(trackActionAnalyticsData.getAdvertisingAnalyticsData());
            trackAction();
        }
    }

    /**
     * Six-argument click form that mirrors the six-argument impression method. It sets the
     * ad-click flag instead of the impression flag and stages events under advertisingclick.
     */
    @Override
    public void trackPushNotificationImpressionBrazeNotificationAdClick(@NotNull String uniqueTrackingCode, @NotNull String adLocation, @NotNull String adType, @NotNull String activityName, @NotNull String locationNative, @NotNull String type) {

        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getPushNotificationImpressionBrazeNotificationAdClick();

        if (trackActionAnalyticsData != null) {

            EventsAnalyticsData eventsAnalyticsData = trackActionAnalyticsData.getEventsAnalyticsData();
            eventsAnalyticsData.setAdvertisingClick(true);
            eventsAnalyticsData.setSiteInteraction(true);

            String interactionAnalyticsDataName = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            String adLocationInteractionAnalyticsDataName = interactionAnalyticsDataName.replace("<ad-location>", adLocation);
            String adLocationInteractionAnalyticsDataNameString = getFormattedAnalyticsString(adLocationInteractionAnalyticsDataName);

            trackActionAnalyticsData.getInteractionAnalyticsData().setName(adLocationInteractionAnalyticsDataNameString);

            String advertisingAnalyticsData = trackActionAnalyticsData.getAdvertisingAnalyticsData();
            advertisingAnalyticsData = fillAdvertisingPlaceholders(advertisingAnalyticsData, uniqueTrackingCode, adLocation, adType);
            trackActionAnalyticsData.setAdvertisingAnalyticsData(advertisingAnalyticsData);

            BrazeAnalyticsData brazeAnalyticsData = trackActionAnalyticsData.getBrazeAnalyticsData();
            String activityNameAnalyticsData = brazeAnalyticsData.getActivityName();
            String locationNativeAnalyticsData = brazeAnalyticsData.getLocation();
            String typeAnalytics = brazeAnalyticsData.getType();
            if (activityNameAnalyticsData != null && locationNativeAnalyticsData != null && typeAnalytics != null) {
                activityNameAnalyticsData = activityNameAnalyticsData.replace("<activity_name_from_key_value_pair>", activityName);
                locationNativeAnalyticsData = locationNativeAnalyticsData.replace("<locationNative_from_key_value_pair>", locationNative);
                typeAnalytics = typeAnalytics.replace("<type_from_key_value_pair>", type);
            }
            brazeAnalyticsData.setActivityName(activityNameAnalyticsData);
            brazeAnalyticsData.setLocation(locationNativeAnalyticsData);
            brazeAnalyticsData.setType(typeAnalytics);

            addEventsDataToActionMap("advertisingclick", eventsAnalyticsData);
            addInteractionDataToMap(adLocationInteractionAnalyticsDataNameString);
            addBrazeAnalyticsDataToActionMap(brazeAnalyticsData);
            addAdvertisingAnalyticsDataToActionMap(trackActionAnalyticsData.getAdvertisingAnalyticsData());
            trackAction();
        }
    }


    /**
     * The base class resets its global state first, then the templates are reloaded from the raw
     * resource, discarding every name and field filled in by earlier tracking calls.
     */
    @Override
    public void resetGlobalTrackStateData(String pageAnalyticsDataName, int appEntryType, String proceedingActionOrCampaignCode) {
        super.resetGlobalTrackStateData(pageAnalyticsDataName, appEntryType, proceedingActionOrCampaignCode);
        analyticsData = createAnalyticsData(R.raw.analytics_push_notification_impression, PushNotificationImpressionAnalyticsData.class);
    }

    /**
     * Fill advertising analytics data with given values for specific placeholders.
     *
     * @param data               advertising data where placeholders should be replaced.
     * @param uniqueTrackingCode the tracking code to replace <unique-tracking-code> placeholder with.
     * @param adLocation         the location to replace <ad-location> placeholder with.
     * @param adType             the type to replace <ad-type> placeholder with.
     * @return the data string with formatted fields.
     */
    public final String fillAdvertisingPlaceholders(String data, String uniqueTrackingCode, String adLocation, String adType) {
        // Each replacement runs only when its value passes StringUtils.isNotEmpty, so an empty
        // value leaves its placeholder in the text. For example, data "<ad-location>_<ad-type>"
        // with adLocation "home" and an empty adType becomes "home_<ad-type>" before the final
        // formatting step.
        if (StringUtils.isNotEmpty(uniqueTrackingCode))
            data = data.replace("<unique-tracking-code>", uniqueTrackingCode);
        if (StringUtils.isNotEmpty(adLocation))
            data = data.replace("<ad-location>", adLocation);
        if (StringUtils.isNotEmpty(adType))
            data = data.replace("<ad-type>", adType);
        // Formatting is applied to the whole string after the substitutions, including on calls
        // where no value passed the check.
        data = getFormattedAnalyticsStringUsingUnderscore(data);
        return data;
    }

    /**
     * Dismissal form with the same template handling as the other six-argument methods. It reads
     * the dismiss template and sets only the site-interaction flag, with no impression or click
     * flag, then stages events under the siteInteraction key.
     */
    @Override
    public void trackPushNotificationImpressionBrazeNotificationAdDismiss(@NotNull String uniqueTrackingCode, @NotNull String adLocation, @NotNull String adType, @NotNull String activityName, @NotNull String locationNative, @NotNull String type) {
        // As in the other methods, a missing dismiss template means nothing is staged or sent.
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getPushNotificationImpressionBrazeNotificationDismiss();

        if (trackActionAnalyticsData != null) {

            EventsAnalyticsData eventsAnalyticsData = trackActionAnalyticsData.getEventsAnalyticsData();
            eventsAnalyticsData.setSiteInteraction(true);

            String interactionAnalyticsDataName = trackActionAnalyticsData.getInteractionAnalyticsData().getName();
            String adLocationInteractionAnalyticsDataName = interactionAnalyticsDataName.replace("<ad-location>", adLocation);
            String adLocationInteractionAnalyticsDataNameString = getFormattedAnalyticsString(adLocationInteractionAnalyticsDataName);

            trackActionAnalyticsData.getInteractionAnalyticsData().setName(adLocationInteractionAnalyticsDataNameString);

            String advertisingAnalyticsData = trackActionAnalyticsData.getAdvertisingAnalyticsData();
            advertisingAnalyticsData = fillAdvertisingPlaceholders(advertisingAnalyticsData, uniqueTrackingCode, adLocation, adType);
            trackActionAnalyticsData.setAdvertisingAnalyticsData(advertisingAnalyticsData);

            BrazeAnalyticsData brazeAnalyticsData = trackActionAnalyticsData.getBrazeAnalyticsData();
            String activityNameAnalyticsData = brazeAnalyticsData.getActivityName();
            String locationNativeAnalyticsData = brazeAnalyticsData.getLocation();
            String typeAnalytics = brazeAnalyticsData.getType();
            if (activityNameAnalyticsData != null && locationNativeAnalyticsData != null && typeAnalytics != null) {
                activityNameAnalyticsData = activityNameAnalyticsData.replace("<activity_name_from_key_value_pair>", activityName);
                locationNativeAnalyticsData = locationNativeAnalyticsData.replace("<locationNative_from_key_value_pair>", locationNative);
                typeAnalytics = typeAnalytics.replace("<type_from_key_value_pair>", type);
            }
            brazeAnalyticsData.setActivityName(activityNameAnalyticsData);
            brazeAnalyticsData.setLocation(locationNativeAnalyticsData);
            brazeAnalyticsData.setType(typeAnalytics);

            // The key here is siteInteraction, matching the only event flag this method sets.
            addEventsDataToActionMap("siteInteraction", eventsAnalyticsData);
            addInteractionDataToMap(adLocationInteractionAnalyticsDataNameString);
            addBrazeAnalyticsDataToActionMap(brazeAnalyticsData);
            addAdvertisingAnalyticsDataToActionMap(trackActionAnalyticsData.getAdvertisingAnalyticsData());
            trackAction();

        }
    }

}
