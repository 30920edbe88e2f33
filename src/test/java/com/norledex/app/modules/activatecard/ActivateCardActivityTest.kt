package com.norledex.app.modules.activatecard

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Card activation: the credit card route opens the screen; the digital card route needs its rollout, else it goes back to my accounts with an error. */
@RunWith(RobolectricTestRunner::class)
class ActivateCardActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    private fun open(action: String): ActivateCardActivity {
        val intent = Intent(action).setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        return Robolectric.buildActivity(ActivateCardActivity::class.java, intent).setup().also { opened += it }.get()
    }

    @Test
    fun creditCardActivationOpens() {
        assertFalse(open("com.norledex.mobi.android.ACTIVATE_CREDIT_CARD").isFinishing)
    }

    @Test
    fun digitalCardActivationWithoutItsRolloutGoesToMyAccounts() {
        val activity = open("com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", started.action)
        assertTrue(started.getBooleanExtra("EXTRA_ACTIVATE_DIGITAL_CARD_ERROR", false))
        assertTrue(activity.isFinishing)
    }
}
