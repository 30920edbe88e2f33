package com.norledex.app.modules.systemaccess.pushnotifications.services

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.threeds.ui.ThreeDsActivity
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.TransparentDialogActivity
import com.norledex.otvc.services.OtvcFirebaseTokenRebindingJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's push service: a one-time code push is shown as a notification and relayed to a listening screen; a fraud alert opens its dialog; other pushes are not shown. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationMessagingServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val service = Robolectric.buildService(PushNotificationMessagingService::class.java).create().get()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val codes = mutableListOf<String?>()

    init {
        // A listening verification screen: the app's code receiver feeding its LiveData.
        val code = MutableLiveData<String?>().apply { observeForever { codes += it } }
        LocalBroadcastManager.getInstance(app).registerReceiver(OtvcPushNotificationReceiver(code), OtvcPushNotificationReceiver.intentFilter)
    }

    @After
    fun stop() = stopKoin()

    private fun receive(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun codePushIsNotifiedAndRelayed() {
        receive("pushType" to "twilio", "twi_body" to "Your code is 123456", "extras" to """{"code":"123456"}""")

        val shown = notifications.allNotifications.single()
        assertEquals("com.norledex.android.mobi.NOTIFICATION_OTVC_CODE", shown.channelId)
        assertEquals(ComponentName(app, MainActivity::class.java), shadowOf(shown.contentIntent).savedIntent.component)
        assertEquals(listOf<String?>("123456"), codes)
    }

    @Test
    fun codePushWithoutCodeIsNotifiedButNotRelayed() {
        receive("pushType" to "twilio", "twi_body" to "Sign-on request", "extras" to """{"other":"x"}""")
        assertEquals(1, notifications.allNotifications.size)
        assertTrue(codes.isEmpty())
    }

    @Test
    fun pushOfAnotherTypeIsIgnored() {
        receive("pushType" to "marketing", "twi_body" to "Hello", "extras" to """{"code":"1"}""")
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(codes.isEmpty())
    }

    /** A fraud alert is shown on its own channel and opens the alert dialog screen; the code handler does not take it. */
    @Test
    fun fraudAlertPushIsNotifiedAndOpensTheAlertDialog() {
        receive("ChannelId" to "FRAUDALERT", "UUID" to "u-1", "twi_title" to "Fraud alert", "twi_body" to "Did you try this purchase?", "pushType" to "twilio")

        val shown = notifications.allNotifications.single()
        assertEquals("com.norledex.android.mobi.frm", shown.channelId)
        assertEquals(ComponentName(app, TransparentDialogActivity::class.java), shadowOf(shown.contentIntent).savedIntent.component)
        assertTrue(codes.isEmpty())
    }

    /** A 3-D Secure approval push is shown on its own channel with its text and opens the app; the other handlers do not take it. */
    @Test
    fun threeDsPushIsNotified() {
        receive("UUID" to "tx-1", "CardNumber" to "4500********1234", "TransactionAmount" to "12.00", "ExpiryTime" to "300",
            "ChannelId" to "3DS", "MerchantName" to "Shop", "twi_title" to "Approve purchase", "twi_body" to "Shop 12.00", "pushType" to "twilio",
            "extras" to """{"code":"1"}""")

        val shown = notifications.allNotifications.single()
        assertEquals("com.norledex.android.mobi.NOTIFICATION_3DS", shown.channelId)
        assertEquals("Approve purchase", shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        // tapped, it opens the launcher screen with the 3-D Secure link
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ComponentName(app, MainActivity::class.java), opened.component)
        assertEquals("${PushNotificationMessagingService.deeplinkPrefix}threeds", opened.dataString)
        // the launcher screen routes that link as every deep link: to the 3-D Secure screen
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        assertEquals(ThreeDsActivity::class.java.name, app.packageManager.resolveActivity(DeepLinkHelper().prepare(opened.data!!), 0)!!.activityInfo.name)
        assertTrue(codes.isEmpty())
    }

    /** A new registration token schedules the rebinding job with that token. */
    @Test
    fun newTokenSchedulesTheRebindingJob() {
        service.onNewToken("fcm-2")
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(ComponentName(app, OtvcFirebaseTokenRebindingJob::class.java), job.service)
        assertEquals("fcm-2", job.extras.getString("token"))
    }

    @Test
    fun serviceCreatesItsNotificationChannels() {
        val ids = notifications.notificationChannels.map { (it as android.app.NotificationChannel).id }
        assertTrue(ids.containsAll(listOf("com.norledex.android.mobi.NOTIFICATION_3DS", "com.norledex.android.mobi.frm", "com.norledex.android.mobi.NOTIFICATION_OTVC_CODE")))
    }
}
