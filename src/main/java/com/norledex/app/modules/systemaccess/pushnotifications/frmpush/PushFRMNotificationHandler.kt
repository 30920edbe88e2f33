/*
 * Detects fraud-alert pushes among incoming Firebase messages and shows them as a local
 * notification. handleFRMPushNotification checks the ChannelId data entry through isFRMPush, maps
 * the message extras into FRMPushData, and posts a notification whose tap opens
 * TransparentDialogActivity. The notification targets the channel with id FRM_KEY_ID, so on
 * Android 8.0 and later it only shows once setupFRMPushNotificationChannel has created that
 * channel.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.frmpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.models.FRMPushData
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.models.toFRMPushData
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.TransparentDialogActivity
import com.norledex.tools.system.SupportUtils
import com.google.firebase.messaging.RemoteMessage

/**
 * True only when the ChannelId data entry exists, is non-empty and equals FRM_CHANNEL_ID.
 */
fun isFRMPush(remoteMessage: RemoteMessage): Boolean = remoteMessage.data["ChannelId"] != null
        && remoteMessage.data["ChannelId"].isNullOrEmpty().not()
        && remoteMessage.data["ChannelId"] == FRM_CHANNEL_ID

/**
 * Handles if [RemoteMessage] contains any FRM Push notification.
 * @param context [Context] Context used to post the notification.
 * @param remoteMessage [RemoteMessage] Received Remote message.
 * @return [Boolean] Returns boolean, true if the notification was handled or not.
 */
fun handleFRMPushNotification(context: Context, remoteMessage: RemoteMessage): Boolean {
    // A message from any other channel is left unhandled and nothing is posted.
    if (isFRMPush(remoteMessage).not()) {
        return false
    }

    // If the intent or its extras are null, frmPushData stays null and the notification is still
    // posted with a null title and body.
    val frmPushData = remoteMessage.toIntent()?.extras?.toFRMPushData()

    launchFrmPushNotification(context, frmPushData)

    return true
}

/**
 * Posts a notification that opens [TransparentDialogActivity] when tapped.
 */
fun launchFrmPushNotification(context: Context, frmPushData: FRMPushData?) {
    val intent = Intent(context, TransparentDialogActivity::class.java)
    // Android 12 and later require a mutability flag; FLAG_CANCEL_CURRENT cancels any earlier
    // PendingIntent with request code 0 and this intent before creating a new one.
    val flag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)

    // The timeout of 10 * 60 * 1000 = 600,000 ms removes the notification after ten minutes.
    val notification = NotificationCompat.Builder(context, FRM_KEY_ID)
        .setAutoCancel(false)
        .setWhen(System.currentTimeMillis())
        .setTimeoutAfter(10 * 60 * 1000L)
        .setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(SupportUtils.convertHtml(frmPushData?.body))
        )
        .setContentTitle(frmPushData?.title)
        .setContentText(frmPushData?.body)
        .setColor(ContextCompat.getColor(context, R.color.brand))
        .setSmallIcon(R.drawable.ic_notification)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()

    val notificationManager = NotificationManagerCompat.from(context)
    // A fresh id on each call posts every alert as its own notification instead of replacing the
    // last one.
    val notificationId = View.generateViewId()

    if (notificationManager.areNotificationsEnabled()) {
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
}

/**
 * Sets up the FRM push notification channel.
 * @param context [Context]
 */
fun setupFRMPushNotificationChannel(context: Context) {

    val importance = NotificationManager.IMPORTANCE_HIGH
    // FRM_KEY_ID is the id the builder targets, and FRM_CHANNEL_ID is the name users see; high
    // importance lets the alert show as heads-up.
    val channel = NotificationChannel(FRM_KEY_ID, FRM_CHANNEL_ID, importance)

    val notificationManager = context.getSystemService(NotificationManager::class.java)
    notificationManager.createNotificationChannel(channel)
}

private const val FRM_KEY_ID = "com.norledex.android.mobi.frm"
private const val FRM_CHANNEL_ID = "FRAUDALERT"
