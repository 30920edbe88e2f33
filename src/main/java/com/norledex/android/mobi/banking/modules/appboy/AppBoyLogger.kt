package com.norledex.android.mobi.banking.modules.appboy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultHtmlInAppMessageActionListener
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PushNotificationImpressionAnalyticsTracking

import java.util.TreeSet

/**
 * Logs Braze (App Boy) events and tracks in-app message and content card impressions.
 */
class AppBoyLogger(
    private val activity: AppCompatActivity,
    private val appBoyEnabled: Boolean = BANKING.getRules().hasFeature("appBoy"),
    private val braze: Braze,
    private val inAppMessageManager: BrazeInAppMessageManager = BrazeInAppMessageManager.getInstance(),
    private val impressionTracking: PushNotificationImpressionAnalyticsTracking,
    private val beforeInAppMessageDisplayedHook: (IInAppMessage) -> InAppMessageOperation?,
    private val afterInAppMessageViewClosedHook: (IInAppMessage) -> Unit,
) : DefaultLifecycleObserver, SavedStateRegistry.SavedStateProvider {

    companion object {

        /**
         * Bundle key for the campaign set kept across saved state.
         */
        const val KEY_CAMPAIGN = "KEY_CAMPAIGN"

        /** Key that Braze uses for the InApp message tracking code. */
        const val ALERT_IN_APP_MESSAGE_TRACKING_CODE_KEY = "IN_APP_MESSAGE_TRACKING_CODE"

        /** The prefix that Braze uses for the tracking code. */
        const val ALERT_IN_APP_MESSAGE_TRACKING_CODE_PREFIX = "itrc="

        /** The start index used for produce the length of the prefix for the tracking code. */
        const val ALERT_IN_APP_TRACKING_CODE_START_INDEX = ALERT_IN_APP_MESSAGE_TRACKING_CODE_PREFIX.length

        /** The identifier for mass-ad in Braze tracking codes. */
        const val ALERT_IN_APP_MESSAGE_AD_TYPE_MASS_IDENTIFIER = "M"

        /** The name value for mass-ad campaigns. */
        const val ALERT_IN_APP_MESSAGE_AD_TYPE_MASS = "mass-ad"

        /** The identifier for optimization-ad in Braze tracking codes. */
        const val ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION_IDENTIFIER = "O"

        /** The name value for optimization-ad campaigns. */
        const val ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION = "optimization-ad"

        /**
         * Braze Custom Events
         */
        const val BRAZE_ACTIVITY_NAME_KEY = "activityName"
        /**
         * Extra on a content card that holds the custom event name logged when the card is
         * clicked.
         */
        const val BRAZE_CONTENT_CARD_CLICK_KEY = "contentCardClick"

        /** Key for when a Braze content card is closed (dismissed). */
        const val BRAZE_CONTENT_CARD_CLOSE_KEY = "contentCardClose"
        /**
         * Extra key whose value is sent as the campaign type on each impression, click and
         * dismissal.
         */
        const val BRAZE_TYPE_KEY = "brazeType"

        /** Key for sending location details of the Braze campaign into Braze. */
        const val BRAZE_LOCATION_KEY = "locationNative"

        /** The ad location value for Braze in-app campaigns. */
        const val ALERT_IN_APP_MESSAGE = "in-app"
    }

    /**
     * Case-insensitive ordering means campaign names that differ only in case are stored once.
     */
    private val campaignSet = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)

    init {
        // Registering in init means the logger must be built before the activity reaches CREATED,
        // or it would miss onCreate and its saved-state restore.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Kept in a field so the same listener instance is set again on each resume.
     */
    private val htmlInAppMessageActionListener =
        object : DefaultHtmlInAppMessageActionListener() {
            /**
             * Opens the URL with an Intent.ACTION_VIEW intent and hides the current
             * in-app message when the URL is a deep link.
             *
             * Returns 'true' so the click action is treated as consumed and no default action follows.
             */
            override fun onOtherUrlAction(
                inAppMessage: IInAppMessage,
                url: String,
                queryBundle: Bundle,
            ): Boolean {
                // Every URL is handed to the system as a view intent, deep link or not;
                // startActivity throws if no app can handle it.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    activity.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this URL, so it is not opened.
                }

                val deepLinkURL = activity.getString(R.string.deeplink_url_base)

                // Only app deep links hide the current message, since the app itself handles the
                // link; other URLs leave it on screen while the external app opens.
                if (url.startsWith(deepLinkURL)) {
                    inAppMessageManager.hideCurrentlyDisplayingInAppMessage(true)

                    return true
                }

                // Both branches return true, so Braze never runs its own handling for the URL
                // after this one.
                return true
            }
        }

    /**
     * Braze In App message impression tracking started here.
     * Tracking codes that start with `M` or `O` are tracked via push notification impressions.
     *
     * @param inAppMessage The message that was shown.
     */
    fun afterInAppMessageViewOpened(inAppMessage: IInAppMessage) {
        val extras = inAppMessage.extras
        val trackingCode = extras[ALERT_IN_APP_MESSAGE_TRACKING_CODE_KEY]

        // Messages without a tracking code are not tracked at all.
        if (trackingCode == null) {
            return
        }

        // The mass identifier is tested first, so a code starting with "M" is always counted as a
        // mass ad; codes starting with neither "M" nor "O" are ignored.
        if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_MASS_IDENTIFIER)) {
            // toString() on a missing extra yields the text "null", and that text is what is sent
            // to tracking.
            val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
            val locationNative = extras[BRAZE_LOCATION_KEY].toString()
            val brazeType = extras[BRAZE_TYPE_KEY].toString()

            impressionTracking.trackPushNotificationImpressionBrazeNotification(
                uniqueTrackingCode = trackingCode,
                adLocation = ALERT_IN_APP_MESSAGE,
                adType = ALERT_IN_APP_MESSAGE_AD_TYPE_MASS,
                activityName = activityName,
                location = locationNative,
                type = brazeType,
            )
        } else if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION_IDENTIFIER)) {
            val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
            val locationNative = extras[BRAZE_LOCATION_KEY].toString()
            val brazeType = extras[BRAZE_TYPE_KEY].toString()

            impressionTracking.trackPushNotificationImpressionBrazeNotification(
                uniqueTrackingCode = trackingCode,
                adLocation = ALERT_IN_APP_MESSAGE,
                adType = ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION,
                activityName = activityName,
                location = locationNative,
                type = brazeType,
            )
        }
    }

    /**
     * Gets the deep link URI if available.
     */
    fun getDeepLinkUri(): Uri? {
        val bundle = activity.intent

        // The extra must both exist and be a Uri; a value of any other type under this key returns
        // null.
        if (bundle.hasExtra("EXTRA_SOURCE_URI") &&
            bundle.extras != null &&
            bundle.extras?.get("EXTRA_SOURCE_URI") is Uri
        ) {
            bundle.extras?.let {
                return (it.get("EXTRA_SOURCE_URI") as Uri)
            }
        }

        return null
    }

    /**
     * Decides if Braze operations can be carried out based on if the message is authenticated or not.
     *
     * @return @see [InAppMessageOperation] or null based on [IInAppMessage].
     */
    fun handleAuthenticatedInAppMessageDisplayOperation(
        inAppMessage: IInAppMessage,
    ): InAppMessageOperation? =
        if (
            inAppMessage.extras.getOrDefault(
                "authenticated",
                "false"
            ).toBoolean() && !BANKING.getSessionInfo().isUserLoggedIn
        ) {
            // This is an authenticated message, and the user is not logged in.
            // Prevent the message from being shown.
            InAppMessageOperation.DISPLAY_LATER
        } else null

    /**
     * Custom event calls for when user dismisses a Braze content card
     *
     * @param id -  the id of the braze content card
     */
    fun logBrazeCustomDismissEvent(id: String) {
        // Returns without doing anything when the cache is null or no card has this id.
        braze.getCachedContentCards()
            ?.firstOrNull { it.id == id }
            ?.let { contentCard ->
                val extras = contentCard.extras
                val contentCardCloseEvent = extras[BRAZE_CONTENT_CARD_CLOSE_KEY]
                // Without a tracking code, the whole dismissal is skipped, including the close
                // custom event, because the return leaves the function before that event is
                // logged.
                val trackingCode = extras[ALERT_IN_APP_MESSAGE_TRACKING_CODE_KEY] ?: return

                contentCardCloseEvent?.let {
                    // The close event name comes from the card's own extras, so cards without that
                    // extra log no custom event.
                    logCustomAppBoyEvent(eventName = it)
                }

                if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_MASS_IDENTIFIER)) {
                    val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                    val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                    val brazeType = extras[BRAZE_TYPE_KEY].toString()

                    impressionTracking.trackPushNotificationImpressionBrazeNotificationAdDismiss(
                        uniqueTrackingCode = trackingCode,
                        adLocation = ALERT_IN_APP_MESSAGE,
                        adType = ALERT_IN_APP_MESSAGE_AD_TYPE_MASS,
                        activityName = activityName,
                        location = locationNative,
                        type = brazeType,
                    )
                } else if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION_IDENTIFIER)) {
                    val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                    val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                    val brazeType = extras[BRAZE_TYPE_KEY].toString()

                    impressionTracking.trackPushNotificationImpressionBrazeNotificationAdDismiss(
                        uniqueTrackingCode = trackingCode,
                        adLocation = ALERT_IN_APP_MESSAGE,
                        adType = ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION,
                        activityName = activityName,
                        location = locationNative,
                        type = brazeType,
                    )
                }
            }
    }

    /**
     * Set custom event calls to mark custom events on user perform certain action.
     */
    fun logBrazeCustomEvent() {
        // The custom listeners are installed only when the launching intent carries no source URI;
        // otherwise the listeners already set on the shared manager stay as they are.
        if (getDeepLinkUri() == null) {
            (inAppMessageManager).apply {
                setCustomHtmlInAppMessageActionListener(this@AppBoyLogger.htmlInAppMessageActionListener)
                setCustomInAppMessageManagerListener(object : DefaultInAppMessageManagerListener() {
                    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
                        // The super call keeps the default close handling before the injected hook
                        // runs.
                        super.afterInAppMessageViewClosed(inAppMessage)
                        afterInAppMessageViewClosedHook(inAppMessage)
                    }
                    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
                        this@AppBoyLogger.afterInAppMessageViewOpened(inAppMessage)
                    }

                    // The order gives the login check first say: an authenticated message with no
                    // logged-in user is held back before the injected hook or the Braze default is
                    // asked.
                    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
                        handleAuthenticatedInAppMessageDisplayOperation(inAppMessage)
                            ?: beforeInAppMessageDisplayedHook(inAppMessage)
                            ?: super.beforeInAppMessageDisplayed(inAppMessage)

                    override fun onInAppMessageButtonClicked(
                        inAppMessage: IInAppMessage,
                        button: MessageButton,
                    ): Boolean = this@AppBoyLogger.onInAppMessageButtonClicked(button, inAppMessage)
                })
            }
        }
    }

    /**
     * Custom event calls for each app boy analytics event.
     *
     * @param eventName - The app boy analytics event name.
     */
    fun logCustomAppBoyEvent(
        eventName: String,
        properties: BrazeProperties? = null
    ) {
        // When the feature is off, nothing is requested or logged.
        if (appBoyEnabled) {
            // A display request is made before every custom event, so triggers tied to this event
            // can show a message straight away.
            inAppMessageManager.requestDisplayInAppMessage()
            // Uses the overload with properties only when some are given.
            properties?.let { braze.logCustomEvent(eventName, it) } ?: run {
                braze.logCustomEvent(eventName)
            }
        }
    }

    /**
     * Braze In Campaign operation upon when user click or view Braze analytics
     *
     * @param button - Button clicked
     * @param inAppMessage - Message containing push notification impression tracking details
     */
    fun onInAppMessageButtonClicked(button: MessageButton?, inAppMessage: IInAppMessage): Boolean {
        val extras = inAppMessage.extras

        button?.uri?.let { uri ->
            val query = uri.encodedQuery

            // The prefix must open the encoded query itself; a query such as "a=1&itrc=M123" falls
            // through to the search over the whole URI string below.
            if (!query.isNullOrEmpty() && query.startsWith(ALERT_IN_APP_MESSAGE_TRACKING_CODE_PREFIX)) {
                // Drops the prefix, so a query of "itrc=M123" gives the tracking code "M123",
                // which is then matched by its first letter.
                when (val trackingCode = query.substring(startIndex = ALERT_IN_APP_TRACKING_CODE_START_INDEX)) {
                    else ->
                        if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_MASS_IDENTIFIER)) {
                            val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                            val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                            val brazeType = extras[BRAZE_TYPE_KEY].toString()

                            impressionTracking.trackPushNotificationImpressionBrazeNotificationAdClick(
                                uniqueTrackingCode = trackingCode,
                                adLocation = ALERT_IN_APP_MESSAGE,
                                adType = ALERT_IN_APP_MESSAGE_AD_TYPE_MASS,
                                activityName = activityName,
                                location = locationNative,
                                type = brazeType,
                            )
                        } else if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION_IDENTIFIER)) {
                            val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                            val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                            val brazeType = extras[BRAZE_TYPE_KEY].toString()

                            impressionTracking.trackPushNotificationImpressionBrazeNotificationAdClick(
                                uniqueTrackingCode = trackingCode,
                                adLocation = ALERT_IN_APP_MESSAGE,
                                adType = ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION,
                                activityName = activityName,
                                location = locationNative,
                                type = brazeType,
                            )
                        }
                }
            } else {
                val stringUri = uri.toString()
                val trackingCodeStartIndex = stringUri.indexOf(ALERT_IN_APP_MESSAGE_TRACKING_CODE_PREFIX)
                val trackingCode = if (trackingCodeStartIndex < 0) "" else uri.toString().substring(trackingCodeStartIndex + ALERT_IN_APP_TRACKING_CODE_START_INDEX)

                if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_MASS_IDENTIFIER)) {
                    val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                    val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                    val brazeType = extras[BRAZE_TYPE_KEY].toString()

                    impressionTracking.trackPushNotificationImpressionBrazeNotificationAdClick(
                        uniqueTrackingCode = trackingCode,
                        adLocation = ALERT_IN_APP_MESSAGE,
                        adType = ALERT_IN_APP_MESSAGE_AD_TYPE_MASS,
                        activityName = activityName,
                        location = locationNative,
                        type = brazeType,
                    )
                } else if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION_IDENTIFIER)) {
                    val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                    val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                    val brazeType = extras[BRAZE_TYPE_KEY].toString()

                    impressionTracking.trackPushNotificationImpressionBrazeNotificationAdClick(
                        uniqueTrackingCode = trackingCode,
                        adLocation = ALERT_IN_APP_MESSAGE,
                        adType = ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION,
                        activityName = activityName,
                        location = locationNative,
                        type = brazeType,
                    )
                }
            }
        }

        // Always returns false, whether or not a click was tracked, so the caller's default button
        // action still runs.
        return false
    }

    /**
     * Braze content card data fetched upon when user click or scroll on a content card
     *
     * @param id - The id of the braze content card
     * @param isClicked - Determined based on if the content card is clicked or not
     */
    fun onLogBrazeContentCard(id: String, isClicked: Boolean) {
        braze.getCachedContentCards()
            ?.firstOrNull { it.id == id }
            ?.let { contentCard ->
                val extras = contentCard.extras
                // As with dismissal, a card without a tracking code logs neither the click custom
                // event nor an impression.
                val trackingCode = extras[ALERT_IN_APP_MESSAGE_TRACKING_CODE_KEY] ?: return

                // A click logs an ad-click, and any other call counts as a display impression.
                if (isClicked) {
                    extras[BRAZE_CONTENT_CARD_CLICK_KEY]?.let {
                        logCustomAppBoyEvent(eventName = it)
                    }

                    if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_MASS_IDENTIFIER)) {
                        val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                        val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                        val brazeType = extras[BRAZE_TYPE_KEY].toString()

                        impressionTracking.trackPushNotificationImpressionBrazeNotificationAdClick(
                            uniqueTrackingCode = trackingCode,
                            adLocation = ALERT_IN_APP_MESSAGE,
                            adType = ALERT_IN_APP_MESSAGE_AD_TYPE_MASS,
                            activityName = activityName,
                            location = locationNative,
                            type = brazeType,
                        )
                    } else if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION_IDENTIFIER)) {
                        val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                        val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                        val brazeType = extras[BRAZE_TYPE_KEY].toString()

                        impressionTracking.trackPushNotificationImpressionBrazeNotificationAdClick(
                            uniqueTrackingCode = trackingCode,
                            adLocation = ALERT_IN_APP_MESSAGE,
                            adType = ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION,
                            activityName = activityName,
                            location = locationNative,
                            type = brazeType,
                        )
                    }
                } else {
                    if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_MASS_IDENTIFIER)) {
                        val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                        val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                        val brazeType = extras[BRAZE_TYPE_KEY].toString()

                        impressionTracking.trackPushNotificationImpressionBrazeNotification(
                            uniqueTrackingCode = trackingCode,
                            adLocation = ALERT_IN_APP_MESSAGE,
                            adType = ALERT_IN_APP_MESSAGE_AD_TYPE_MASS,
                            activityName = activityName,
                            location = locationNative,
                            type = brazeType,
                        )
                    } else if (trackingCode.startsWith(ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION_IDENTIFIER)) {
                        val activityName = extras[BRAZE_ACTIVITY_NAME_KEY].toString()
                        val locationNative = extras[BRAZE_LOCATION_KEY].toString()
                        val brazeType = extras[BRAZE_TYPE_KEY].toString()

                        impressionTracking.trackPushNotificationImpressionBrazeNotification(
                            uniqueTrackingCode = trackingCode,
                            adLocation = ALERT_IN_APP_MESSAGE,
                            adType = ALERT_IN_APP_MESSAGE_AD_TYPE_OPTIMIZATION,
                            activityName = activityName,
                            location = locationNative,
                            type = brazeType,
                        )
                    }
                }
            }
    }

    /**
     * Calls for when user clicks a Braze Offers Content Card
     *
     * @param uniqueTrackingCode - Unique tracking code to differentiate the Braze campaign
     * @param adLocation - Notification type e.g in-app
     * @param adType - Identify if the ad is mass ad or optimization ad based on the unique tracking code
     * @param activityName - Name of the activity where the message arrive
     * @param location - Location ID
     * @param type - The type of Braze campaign
     */
    fun onLogOffersBrazeContentCardClick(
        uniqueTrackingCode: String,
        adLocation: String,
        adType: String,
        activityName: String,
        location: String,
        type: String
    ) {
        impressionTracking.trackPushNotificationImpressionBrazeNotificationAdClick(
            uniqueTrackingCode = uniqueTrackingCode,
            adLocation = adLocation,
            adType = adType,
            activityName = activityName,
            location = location,
            type = type
        )
    }

    /**
     * Calls for when user displays a Braze Offers Content Card
     *
     * @param uniqueTrackingCode - Unique tracking code to differentiate the Braze campaign
     * @param adLocation - Notification type e.g in-app
     * @param adType - Identify if the ad is mass ad or optimization ad based on the unique tracking code
     * @param activityName - Name of the activity where the message arrive
     * @param location - Location ID
     * @param type - The type of Braze campaign
     */
    fun onLogOffersBrazeContentCardDisplay(
        uniqueTrackingCode: String,
        adLocation: String,
        adType: String,
        activityName: String,
        location: String,
        type: String
    ) {
        impressionTracking.trackPushNotificationImpressionBrazeNotification(
            uniqueTrackingCode = uniqueTrackingCode,
            adLocation = adLocation,
            adType = adType,
            activityName = activityName,
            location = location,
            type = type
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        activity.savedStateRegistry.apply {
            // The provider has to be registered in onCreate so that saveState is called when the
            // activity state is saved.
            registerSavedStateProvider("app_boy_logger", this@AppBoyLogger)

            // The restored bundle is consumed once; a second call for this key returns null.
            consumeRestoredStateForKey("app_boy_logger")?.run {
                getStringArrayList(KEY_CAMPAIGN)?.let {
                    // Entries merge into the case-insensitive set, so duplicates that differ only
                    // in case collapse.
                    campaignSet.addAll(it)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (appBoyEnabled) {
            // Registration happens on every resume, and the listeners are set again right after
            // it.
            inAppMessageManager.registerInAppMessageManager(activity)
            logBrazeCustomEvent()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        if (appBoyEnabled) {
            // Sessions open on start and close on stop, so each visible period of the activity
            // counts as one session.
            braze.openSession(activity)
        }
    }

    /**
     * No super call is made here; the default stop callback does nothing.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (appBoyEnabled) {
            braze.closeSession(activity)
        }
    }

    override fun saveState(): Bundle = Bundle().apply {
        // The set is copied into a list because the bundle stores only array lists; its
        // case-insensitive sorted order is kept.
        putStringArrayList(KEY_CAMPAIGN, ArrayList(campaignSet))
    }
}
