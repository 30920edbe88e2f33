/*
 * Forwards push-notification broadcasts to analytics and, when a notification is opened, can start
 * the intent that came with it. Broadcasts built by the companion factories carry one of two
 * action strings. A "received" broadcast records an impression, and an "opened" broadcast records
 * a click. Both are recorded only when a non-empty tracking-code extra is present. An "opened"
 * broadcast then tries to start the first intent in EXTRA_INITIAL_INTENTS.
 */
package com.norledex.android.mobi.banking.main.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norledex.android.mobi.banking.integration.BANKING

class AlertBrokerReceiver : BroadcastReceiver() {

    /**
     * Channel label passed to every tracking call made here.
     */
    private val source: String = "push"

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent != null) {

            if (intent.action == "DEFAULT_PUSH_NOTIFICATION_RECEIVED") {
                val trackingCode : String?

                if (intent?.extras?.get("push_notification_tracking_code") != null) {
                    // The extra's value is turned into a String with toString, so a non-String
                    // value is accepted as its text form.
                    trackingCode = intent.extras!!.get("push_notification_tracking_code").toString()

                    if (trackingCode.isNotEmpty()) {
                        // The third argument is "internal-ad" when the code starts with 'L' and
                        // "unknown" otherwise, because ifEmpty applies to the empty else literal.
                        // For example, "L12" gives "internal-ad" and "X3" gives "unknown".
                        BANKING.getUtilities().analyticsTrackingManager.pushNotificationImpressionPackage. trackPushNotificationImpressionBrazeNotification(
                            trackingCode,
                            source,
                            if (trackingCode.isNotEmpty() && trackingCode.elementAt(0) == 'L') "internal-ad" else "" .ifEmpty { "unknown" }
                        )
                    }
                }
            }

            else if (intent.action == "DEFAULT_PUSH_NOTIFICATION_OPENED") {

                if (intent?.extras?.get("push_notification_tracking_code") != null) {
                    val trackingCode: String = intent.extras!!.get("push_notification_tracking_code").toString()

                    if (trackingCode.isNotEmpty()) {
                        BANKING.getUtilities().analyticsTrackingManager.pushNotificationImpressionPackage. trackPushNotificationImpressionBrazeNotificationAdClick(
                            trackingCode,
                            source,
                            if (trackingCode.isNotEmpty() && trackingCode.elementAt(0) == 'L') "internal-ad" else "" .ifEmpty { "unknown" }
                        )
                    }
                }

                // Any failure in this block is swallowed, so nothing is launched and nothing is
                // thrown. This covers a missing or non-array extra, an empty array, a first
                // element that is not an Intent, and an exception from startActivity.
                runCatching {
                    val mNativeIntents: Array<*> = intent.extras?.get(Intent.EXTRA_INITIAL_INTENTS) as Array<*>
                    val nativeIntent = mNativeIntents[0] as Intent
                    if (context != null && isLaunchable(context, nativeIntent)) {
                        // Grant flags are cleared before starting, so the forwarded intent does
                        // not pass URI read or write permissions on to the activity it opens.
                        nativeIntent.removeFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                        )
                        context.startActivity(nativeIntent)
                    }
                }
            }
        }
    }

    private fun isLaunchable(context: Context, target: Intent): Boolean {
        // An intent that resolves to no activity counts as launchable. Otherwise only exported
        // activities or activities in another package qualify, which keeps this receiver from
        // opening this app's non-exported screens.
        val info = target.resolveActivityInfo(context.packageManager, 0) ?: return true
        return info.exported || info.packageName != context.packageName
    }

    companion object {
        /**
         * Returns an explicit intent aimed at this receiver whose action selects the "opened"
         * branch of onReceive.
         */
        fun createOnOpenIntent(context: Context) = Intent(context, AlertBrokerReceiver::class.java).apply {
            action = "DEFAULT_PUSH_NOTIFICATION_OPENED"
        }

        fun createOnReceiveIntent(context: Context) = Intent(context, AlertBrokerReceiver::class.java).apply {
            action = "DEFAULT_PUSH_NOTIFICATION_RECEIVED"
        }
    }
}
