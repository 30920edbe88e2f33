/*
 * Turns a Firebase data message into a 3DS verification notification, and registers the channel it
 * posts to. handle3dsPushNotification returns false when the ThreeDSAuth feature is off or any of
 * six required data keys is missing. Otherwise it builds an app launch intent carrying a threeds
 * deep link and the message extras, wraps it in a pending intent, and posts on the
 * NOTIFICATION_3DS channel. setup3dsPushNotificationChannel has to create that channel first for
 * the notification to appear on Android 8 and later.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.threeds.toThreeDsPushData
import com.norledex.tools.system.SupportUtils
import com.google.firebase.messaging.RemoteMessage

@Suppress("MagicNumber")
fun handle3dsPushNotification(context: Context, remoteMessage: RemoteMessage): Boolean {
    if (!BANKING.getRules().hasFeature("ThreeDSAuth")) {
        return false
    }

    // Only the presence of each key is checked, not its value; title and body come from
    // toThreeDsPushData and may be null.
    return if ((remoteMessage.data["UUID"] != null &&
                    remoteMessage.data["CardNumber"] != null &&
                    remoteMessage.data["TransactionAmount"] != null &&
                    remoteMessage.data["ExpiryTime"] != null &&
                    remoteMessage.data["ChannelId"] != null &&
                    remoteMessage.data["MerchantName"] != null)
    ) {
        val pushData = remoteMessage.toIntent().extras?.toThreeDsPushData()

        val launchUri = Uri.parse("${PushNotificationMessagingService.deeplinkPrefix}threeds")
        // This is null when the package has no launch activity; apply is then skipped and intent
        // stays null.
        val intent = context.packageManager.getLaunchIntentForPackage("com.norledex.android.mobi")?.apply {
            putExtras(remoteMessage.toIntent())
            data = launchUri
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_TASK together with CLEAR_TASK starts the app in a fresh task and drops any
            // activities already open.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // FLAG_CANCEL_CURRENT discards an earlier pending intent with request code 0 and the same
        // intent, so the newest message's extras are the ones delivered.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // setTimeoutAfter removes the notification after 600,000 ms, which is 10 minutes.
        val notification = NotificationCompat.Builder(context, "com.norledex.android.mobi.NOTIFICATION_3DS")
            .setAutoCancel(false)
            .setWhen(System.currentTimeMillis())
            .setTimeoutAfter(600_000)
            .setStyle(NotificationCompat.BigTextStyle().bigText(SupportUtils.convertHtml(pushData?.body)))
            .setContentTitle(pushData?.title)
            .setContentText(pushData?.body)
            .setColor(ContextCompat.getColor(context, R.color.brand))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // A new id on each call keeps every notification separate instead of replacing the
        // previous one.
        val notificationId = View.generateViewId()

        val notificationManager = NotificationManagerCompat.from(context)
        // If notifications are disabled, nothing is posted, yet the function still returns true
        // and the message counts as handled.
        if (notificationManager.areNotificationsEnabled()) {
            NotificationManagerCompat.from(context).notify(notificationId, notification)
        }

        true
    } else {
        false
    }
}

fun setup3dsPushNotificationChannel(context: Context) {
    val notificationManager = context.getSystemService(NotificationManager::class.java)

    val channel = NotificationChannel(
        "com.norledex.android.mobi.NOTIFICATION_3DS",
        "3DS Verification",
        NotificationManager.IMPORTANCE_HIGH
    )

    notificationManager.createNotificationChannel(channel)
}
