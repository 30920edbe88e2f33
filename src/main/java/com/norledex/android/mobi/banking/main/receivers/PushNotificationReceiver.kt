/*
 * Routes broadcast intents from push notifications to a screen, and reports the ad tracking code
 * carried in a notification's link when it is received or opened. onReceive reads an optional
 * "uri" extra and an optional "extra" bundle. When the link is present, the action picks the
 * branch: the opened action starts a view intent for the link and reports a click, the received
 * action reports an impression, and the 3DS action clears any session and starts the 3DS screen.
 * Without a link, the 3DS action still gets that handling, and any other action opens a home or
 * sign-on deep link chosen by build variant and login state.
 */
package com.norledex.android.mobi.banking.main.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES

class PushNotificationReceiver : BroadcastReceiver() {
    /**
     * Tracking code from the most recent broadcast; it is held across onReceive calls and
     * overwritten whenever an "itrc=" code is found.
     */
    private var trackingCode = ""
    private val itrcPrefix = "itrc="
    /**
     * Length of itrcPrefix, used to cut the prefix off so that only the code value remains.
     */
    private val prefixLength: Int = 5
    /**
     * A code's first letter picks the ad type: "M" gives massAdType and "O" gives
     * optimizationAdType; other codes report nothing in the prefix branches and an empty ad type
     * in the query-parameter branches.
     */
    private val massPrefix = "M"
    private val optimizationPrefix = "O"
    private val channel: String = "push"
    private val massAdType: String = "mass-ad"
    private val optimizationAdType: String = "optimization-ad"
    private val extraBundleKey = "extra"
    private val activityNameKey = "activityName"
    private val locationNativeKey = "locationNative"
    private val brazeTypeKey = "brazeType"
    private val threeDsDataKey = "threeDsData"

    companion object {
        /**
         * Fetched on each call rather than cached, so the package in use is whatever the analytics
         * manager holds at that moment.
         */
        private fun getPushImpressionTracking() = BANKING.getUtilities().analyticsTrackingManager.pushNotificationImpressionPackage
    }

    /**
     * Wraps the broadcast's whole extras bundle under threeDsDataKey, so the 3DS screen reads the
     * original data as a nested bundle. CLEAR_TASK together with NEW_TASK replaces any existing
     * task, and NEW_TASK is needed because the start comes from the application context rather
     * than from an activity. If context is null, nothing is started.
     */
    private fun launchThreeDsActivity(context: Context?, bundle: Bundle?) {
        val extras = Bundle()
        val intent = Intent("com.norledex.mobi.android.ThreeDs")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        extras.putBundle(threeDsDataKey, bundle)
        intent.putExtras(extras)
        context?.applicationContext?.startActivity(intent)
    }

    /**
     * A null intent does nothing. Each extra-bundle lookup can yield null, and toString() on a
     * null String? passes the text "null" to the tracker.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            val launchPage = intent.getStringExtra("uri")
            val activityName = intent.getBundleExtra(extraBundleKey)?.getString(activityNameKey)
            val locationNative = intent.getBundleExtra(extraBundleKey)?.getString(locationNativeKey)
            val brazeType = intent.getBundleExtra(extraBundleKey)?.getString(brazeTypeKey)

            // With a link present, only the three actions below are handled, and the method
            // returns at the end of this block even when the action matches none of them.
            if (launchPage != null) {
                val deepLink = Uri.parse(launchPage)
                if (deepLink != null) {
                    when (action) {
                        "com.braze.push.intent.NOTIFICATION_OPENED" -> {
                            // The view intent is started before tracking, so navigation does not
                            // depend on finding a code.
                            val openDeeplinkUri = deepLink
                            val deeplinkIntent = Intent(ACTION_VIEW, openDeeplinkUri)
                            deeplinkIntent.flags = FLAG_ACTIVITY_NEW_TASK
                            context?.applicationContext?.startActivity(deeplinkIntent)
                            if (deepLink.encodedQuery != null) {
                                // When the query itself begins with the prefix, the code is the
                                // rest of the query: "itrc=M123" gives "M123", which is reported
                                // as mass-ad.
                                if (deepLink.encodedQuery!!.startsWith(itrcPrefix)) {
                                    trackingCode = deepLink.encodedQuery!!.substring(prefixLength)
                                    if (trackingCode.startsWith(massPrefix)) {
                                        getPushImpressionTracking().trackPushNotificationImpressionBrazeNotificationAdClick(trackingCode, channel, massAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                    } else if (trackingCode.startsWith(optimizationPrefix)) {
                                        getPushImpressionTracking().trackPushNotificationImpressionBrazeNotificationAdClick(trackingCode, channel, optimizationAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                    }
                                } else {
                                    val indexValue = deepLink.toString().indexOf(itrcPrefix, 0, false)
                                    if (indexValue >= 0) {
                                        trackingCode = deepLink.toString().substring(indexValue + prefixLength)
                                        if (trackingCode.startsWith(massPrefix)) {
                                            getPushImpressionTracking().trackPushNotificationImpressionBrazeNotificationAdClick(trackingCode, channel, massAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                        } else if (trackingCode.startsWith(optimizationPrefix)) {
                                            getPushImpressionTracking().trackPushNotificationImpressionBrazeNotificationAdClick(trackingCode, channel, optimizationAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                        }
                                    }
                                }
                            } else {
                                val deeplinkWithoutHash: String = deepLink.toString().replace("#", "")
                                val uri = Uri.parse(deeplinkWithoutHash)
                                val trackingCode: String? = uri.getQueryParameter(itrcPrefix.dropLast(1))?.takeIf(String::isNotEmpty)
                                if (trackingCode != null) {
                                    // This call passes only code, channel and ad type, without the
                                    // activity, location and type extras sent by the other
                                    // branches.
                                    getPushImpressionTracking().trackPushNotificationImpressionBrazeNotificationAdClick(trackingCode,channel,
                                        when {
                                            trackingCode.startsWith(massPrefix) -> massAdType
                                            trackingCode.startsWith(optimizationPrefix) -> optimizationAdType
                                            else -> ""
                                        }
                                    )
                                }
                            }
                        }
                        "com.norledex.mobi.android.THREE_DS_TRANSACTIONS" -> {
                            // Any logged-in session is cleared before the 3DS screen is started.
                            if (SERVICES.sessionInfo.isUserLoggedIn()) {
                                BANKING.sessionIntegration?.clearSession()
                            }
                            launchThreeDsActivity(context, intent.extras)
                        }

                        "com.braze.push.intent.NOTIFICATION_RECEIVED" -> {
                            // Uses the same three-way code extraction as the opened branch, but
                            // reports impressions instead of clicks and starts no activity.
                            if (deepLink.encodedQuery != null) {
                                if (deepLink.encodedQuery!!.startsWith(itrcPrefix)) {
                                    trackingCode = deepLink.encodedQuery!!.substring(prefixLength)
                                    if (trackingCode.startsWith(massPrefix)) {
                                        getPushImpressionTracking().trackPushNotificationImpressionBrazeNotification(trackingCode, channel, massAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                    } else if (trackingCode.startsWith(optimizationPrefix)) {
                                        getPushImpressionTracking().trackPushNotificationImpressionBrazeNotification(trackingCode, channel, optimizationAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                    }
                                } else {
                                    val indexValue = deepLink.toString().indexOf(itrcPrefix, 0, false)
                                    if (indexValue >= 0) {
                                        trackingCode = deepLink.toString().substring(indexValue + prefixLength)
                                        if (trackingCode.startsWith(massPrefix)) {
                                            getPushImpressionTracking().trackPushNotificationImpressionBrazeNotification(trackingCode, channel, massAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                        } else if (trackingCode.startsWith(optimizationPrefix)) {
                                            getPushImpressionTracking().trackPushNotificationImpressionBrazeNotification(trackingCode, channel, optimizationAdType, activityName.toString(), locationNative.toString(), brazeType.toString())
                                        }
                                    }
                                }
                            } else {
                                val deeplinkWithoutHash: String = deepLink.toString().replace("#", "")
                                val uri = Uri.parse(deeplinkWithoutHash)
                                val trackingCode: String? = uri.getQueryParameter(itrcPrefix.dropLast(1))?.takeIf(String::isNotEmpty)
                                if (trackingCode != null) {
                                    getPushImpressionTracking().trackPushNotificationImpressionBrazeNotification(trackingCode,channel,
                                        when {
                                            trackingCode.startsWith(massPrefix) -> massAdType
                                            trackingCode.startsWith(optimizationPrefix) -> optimizationAdType
                                            else -> ""
                                        }
                                    )
                                }
                            }
                        }
                    }
                    return
                }
            }

            // A null context makes this null, which selects the second scheme.
            val isBuildVariantCibc = context?.resources?.getBoolean(R.bool.build_variant_cibc)

            var uriStr = if (isBuildVariantCibc == true) "cibcbanking://" else "simpliibanking://"

            val isLogged: Boolean = SERVICES.sessionInfo.isUserLoggedIn()
            uriStr = if (isLogged) uriStr + "MyAccounts" else uriStr + "signOn"

            // Reached only when no "uri" extra was sent. The 3DS action returns here so the home
            // deep link built above is not opened.
            if (action == "com.norledex.mobi.android.THREE_DS_TRANSACTIONS") {
                if (SERVICES.sessionInfo.isUserLoggedIn()) {
                    BANKING.sessionIntegration?.clearSession()
                }
                launchThreeDsActivity(context, intent.extras)
                return
            }

            // A deep link intent with NEW_TASK is started from the application context, so the
            // scheme must resolve to an activity that handles it.
            val uri = Uri.parse(uriStr)
            val deeplinkIntent = Intent(ACTION_VIEW, uri)
            deeplinkIntent.flags = FLAG_ACTIVITY_NEW_TASK
            context?.applicationContext?.startActivity(deeplinkIntent)
        }
    }
}
