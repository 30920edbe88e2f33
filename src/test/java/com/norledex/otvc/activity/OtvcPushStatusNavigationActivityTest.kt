package com.norledex.otvc.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Push verification status, opened as the OTVC and e-Transfer screens open it: it registers this device and shows the device the client must unenrol first. */
@RunWith(RobolectricTestRunner::class)
class OtvcPushStatusNavigationActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                !request.path!!.endsWith("/device") -> MockResponse().setResponseCode(404)
                request.method == "POST" -> MockResponse().setResponseCode(201).setHeader("X-Device-Tag", "tag-1")
                else -> MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"status":"CUSTOMER_MUST_UNENROLL","nickname":"Old phone"}""")
            }
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun registeredDeviceIsShown() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()

        val activity = Robolectric.buildActivity(OtvcPushStatusNavigationActivity::class.java,
            Intent(app, OtvcPushStatusNavigationActivity::class.java)).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val screen = host.childFragmentManager.fragments.filterIsInstance<OtvcRegisterPushNicknameSecurityHubFragment>().single()
        val row = screen.binding.otcvRegisterPushRegisteredDevice
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (row.message != null) break
            Thread.sleep(30)
        }

        assertEquals("Old phone", row.message)
        assertEquals(View.VISIBLE, row.root.visibility)
        // Below the registered device, the button that registers this device shows.
        val register = find(activity.window.decorView, app.getString(R.string.otvc_register_push_nickname_securityhub_register_current_device_button))
        assertTrue(register != null && register.isShown && register.height > 0)
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
