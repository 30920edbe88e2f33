/*
 * Opens OtvcActivity with a verification response that offers only a push channel, then checks the
 * push step and two of its buttons. openPushStep points the base URL overrides at the mock server
 * and serialises the NgaResponse into the ARG_RESPONSE extra. It then builds the activity, idles
 * the main looper and asserts that the push fragment is visible before handing the activity to the
 * test. Each test finds the fragment, presses one button and checks which panel shows or whether
 * the activity is finishing. Teardown closes controllers, flushes pending requests, shuts the
 * server down and stops Koin.
 */
package com.norledex.otvc.fragment

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.asBytes
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.otvc.activity.OtvcActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** One-time verification with a push channel: the push step shows, and its buttons do their jobs. */
@RunWith(RobolectricTestRunner::class)
class OtvcValidationPushFragmentTest {

    /**
     * Controllers built by openPushStep, closed in stop().
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * No dispatcher is set and no responses are enqueued; the server only gives the base URLs a
     * local target.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    private fun openPushStep(): OtvcActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // The starting response has transaction tx-1 and a single PUSH channel. The assertion at
        // the end of openPushStep checks that this opens the push step.
        val response = NgaResponse().apply {
            transactionId = "tx-1"
            deliveryChannels = arrayListOf(DeliveryChannel().apply { type = DeliveryChannelType.PUSH; channelValue = "Phone" })
        }
        // The intent carries both the OTVC action and an explicit component naming OtvcActivity.
        val intent = Intent("com.norledex.mobi.android.OTVC").setComponent(ComponentName(app, OtvcActivity::class.java))
            .putExtra("ARG_RESPONSE", response.asBytes())
        val activity = Robolectric.buildActivity(OtvcActivity::class.java, intent).setup().also { opened += it }.get()
        // Runs work posted during setup so the visibility check sees the settled panels.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.panelStateManipulator.isFragmentVisible(OtvcValidationPushFragment::class.java))
        return activity
    }

    @Test
    fun sendCodeAnotherWayShowsTheOtherChannels() {
        val activity = openPushStep()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtvcValidationPushFragment>().single()

        // The click goes through the button component's inner button view.
        fragment.contentBinding.sendCodeAnotherWayAction.buttonView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The generic validation fragment is where the other channels are offered.
        assertTrue(activity.panelStateManipulator.isFragmentVisible(OtvcValidationFragment::class.java))
    }

    @Test
    fun cancelButtonLeavesTheVerification() {
        val activity = openPushStep()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtvcValidationPushFragment>().single()

        // Calls the frame's left button-bar listener directly with a null view. The frame model
        // must already be bound, hence the !!.
        fragment.frameBinding.model!!.buttonbar.left.onClickListener.onClick(null)
        shadowOf(Looper.getMainLooper()).idle()

        // Cancel finishes the activity instead of moving to another step.
        assertTrue(activity.isFinishing)
    }
}
