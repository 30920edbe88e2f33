package com.norledex.app.modules.systemaccess.pushnotifications.services

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push messaging service: a message goes to the 3-D Secure handler first and, when that
 * one does not take it, to the one-time verification code handler.
 */
class PushNotificationMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        setup3dsPushNotificationChannel(this)
        PushOtvcNotificationHandler.setupNotificationChannels(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (!handle3dsPushNotification(this, remoteMessage)) {
            PushOtvcNotificationHandler.handleRemoteMessage(this, remoteMessage)
        }
    }

    companion object {
        /**
         * Prefix of the app's own deep links; a page's path follows it, e.g. "threeds".
         */
        val deeplinkPrefix: String
            get() = BANKING.getApplicationContext().getString(R.string.myaccounts_consolidated_deeplink_prefix)
    }
}
