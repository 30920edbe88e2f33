/*
 * Shows one-time verification code pushes as notifications and forwards the code inside the app.
 * setupNotificationChannels registers the NOTIFICATION_OTVC_CODE channel that handleRemoteMessage
 * posts to, so it must run first on Android 8 and later. handleRemoteMessage acts only on messages
 * whose pushType is twilio. It posts a notification showing the twi_body text that opens the app's
 * launch activity. It then parses the extras JSON and, if that JSON holds a code entry, sends the
 * code in a local broadcast built by OtvcPushNotificationReceiver.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.app.R
import com.norledex.tools.system.SupportUtils
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

object PushOtvcNotificationHandler {

    @JvmStatic
    fun setupNotificationChannels(context: Context) {

        // With !!, a missing NotificationManager throws a NullPointerException instead of being
        // skipped.
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!

        val notificationChannelTitle = context.getString(R.string.notification_otvc_channel_title)

        notificationManager.createNotificationChannel(
            NotificationChannel(
                "com.norledex.android.mobi.NOTIFICATION_OTVC_CODE",
                notificationChannelTitle,
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }

    @JvmStatic
    fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage) {
        val pushType = remoteMessage.data["pushType"]
        // This is equivalent to pushType == "twilio"; a null or any other pushType leaves the
        // message untouched.
        if (pushType?.let { it.takeIf { it == "twilio" } } != null) {
            val extras = parseOtvcCode(remoteMessage.data["extras"])

            // A fresh id on each call means a second code does not replace the first notification.
            val notificationId = View.generateViewId()

            val notificationTitle = context.getString(R.string.notification_otvc_channel_title)
            val notificationBody = remoteMessage.data["twi_body"]
            val notificationIntent =
                context.packageManager.getLaunchIntentForPackage("com.norledex.android.mobi")

            // The notification is dismissed automatically after 600,000 ms, which is 10 minutes.
            val notification = NotificationCompat.Builder(context, "com.norledex.android.mobi.NOTIFICATION_OTVC_CODE")
                .setAutoCancel(false)
                .setWhen(Date().time)
                .setTimeoutAfter(600_000)
                .setStyle(NotificationCompat.BigTextStyle().bigText(SupportUtils.convertHtml(notificationBody)))
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setColor(ContextCompat.getColor(context, R.color.brand))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                ).build()

            NotificationManagerCompat.from(context).notify(notificationId, notification)

            // The broadcast reaches only receivers registered with LocalBroadcastManager in this
            // process. With no code key nothing is sent, but the notification has already been
            // posted by then.
            extras["code"]?.let { otvcCode ->
                val otvcPushNotificationReceiverIntent = OtvcPushNotificationReceiver.createIntent(otvcCode)
                LocalBroadcastManager.getInstance(context).sendBroadcast(otvcPushNotificationReceiverIntent)
            }
        }
    }

    @VisibleForTesting
    fun parseOtvcCode(extraPayload: String?): Map<String, String> {
        // The anonymous TypeToken subclass keeps the Map<String, String> type at runtime, so Gson
        // builds a string-to-string map. For example, {"code":"123456"} gives a map whose code
        // entry is 123456.
        return Gson().fromJson(extraPayload, object : TypeToken<Map<String, String>>() {}.type)
    }
}
