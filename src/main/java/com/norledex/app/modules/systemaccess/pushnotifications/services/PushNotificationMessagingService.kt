package com.norledex.app.modules.systemaccess.pushnotifications.services

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.os.PersistableBundle
import com.norledex.android.mobi.banking.extensions.deviceName
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.handleFRMPushNotification
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.setupFRMPushNotificationChannel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norledex.otvc.services.OtvcFirebaseTokenRebindingJob

/**
 * The app's push messaging service: a message goes to the 3-D Secure handler first, then to the
 * fraud-alert (FRM) handler and, when neither takes it, to the one-time verification code handler.
 */
class PushNotificationMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        setup3dsPushNotificationChannel(this)
        setupFRMPushNotificationChannel(this)
        PushOtvcNotificationHandler.setupNotificationChannels(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (!handle3dsPushNotification(this, remoteMessage) && !handleFRMPushNotification(this, remoteMessage)) {
            PushOtvcNotificationHandler.handleRemoteMessage(this, remoteMessage)
        }
    }

    /** A new registration token is rebound to this device's push registration by the rebinding job, once a session exists. */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        getSystemService(JobScheduler::class.java).schedule(
            JobInfo.Builder(TOKEN_REBINDING_JOB_ID, ComponentName(this, OtvcFirebaseTokenRebindingJob::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(PersistableBundle().apply { putString("token", token); putString("nickname", deviceName) })
                .build()
        )
    }

    companion object {
        private const val TOKEN_REBINDING_JOB_ID = 1001

        /**
         * Prefix of the app's own deep links; a page's path follows it, e.g. "threeds".
         */
        val deeplinkPrefix: String
            get() = BANKING.getApplicationContext().getString(R.string.myaccounts_consolidated_deeplink_prefix)
    }
}
