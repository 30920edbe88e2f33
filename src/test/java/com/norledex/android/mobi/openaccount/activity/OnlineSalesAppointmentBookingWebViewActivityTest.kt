/*
 * Tests OnlineSalesAppointmentBookingWebViewActivity under Robolectric, with the online-banking
 * base URL pointed at a local MockWebServer through the API_OVERRIDES preferences. Each test
 * starts the activity with a document_url holding a #TOKEN# placeholder and a one_time_token, then
 * calls the web view client's URL hook with an address the page would navigate to. The tests then
 * read the activity's result code and result intent. Activities opened by a test are recorded in a
 * shared list, so teardown can close them before the server and Koin are stopped.
 */
package com.norledex.android.mobi.openaccount.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.selrora.dtos.CalendarEntryDTO
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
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

/**
 * The appointment booking page, opened as the open-account form opens it (BaseRequestDynamicFormActivity: the
 * booking address and a one-time token), loads on the online-banking server with the token in place; the page's
 * success address returns the booked appointment.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineSalesAppointmentBookingWebViewActivityTest {

    /**
     * Each controller a test builds is added here, so teardown can take its activity through
     * destroy.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * JUnit builds a new instance for each test method, so each test gets its own started server
     * and its own port.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        // Activities close first, while the server they may still call is up; then pending
        // requests are dropped, the server stops, and the global Koin context is cleared so the
        // next test's application can start it again.
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun bookingPageLoadsAndItsSuccessReturnsTheAppointment() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val base = server.url("/").toString().trimEnd('/')
        // commit writes synchronously, so the override is in place before the activity reads its
        // base URL during setup.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit().putString("onlineBankingBaseUrl", base).commit()
        val path = "ebm-resources/osab/index.html?token=#TOKEN#&success_url=https%3A%2F%2Fbooked&failure_url=https%3A%2F%2Fcancelled?R-42"
        val intent = Intent(app, OnlineSalesAppointmentBookingWebViewActivity::class.java)
            .putExtra("document_url", path).putExtra("one_time_token", "t-1")

        // setup takes the activity through create, start and resume; idling the main looper then
        // runs any work posted during those steps, such as the page load.
        val controller = Robolectric.buildActivity(OnlineSalesAppointmentBookingWebViewActivity::class.java, intent).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        // The placeholder is swapped for the token, so the expected URL reads base +
        // "/ebm-resources/osab/index.html?token=t-1&success_url=…". The encoded success and
        // failure addresses stay encoded.
        assertEquals("$base/${path.replace("#TOKEN#", "t-1")}", shadowOf(activity.webView).lastLoadedUrl)

        shadowOf(activity.webView).webViewClient.shouldOverrideUrlLoading(activity.webView,
            "https://booked?start_time=1700&duration=30&subject=Account&branch_name=Main&ref_id=R-42")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The cast throws ClassCastException if the result extra is anything other than a
        // CalendarEntryDTO.
        val booked = shadowOf(activity).resultIntent.getSerializableExtra("result") as CalendarEntryDTO
        assertEquals("Main", booked.branchName)
        assertEquals(30, booked.durationMins)
    }

    /** The page's failure address cancels the booking and returns no appointment. */
    @Test
    fun bookingFailureCancels() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit().putString("onlineBankingBaseUrl", server.url("/").toString().trimEnd('/')).commit()
        val intent = Intent(app, OnlineSalesAppointmentBookingWebViewActivity::class.java).putExtra("one_time_token", "t-1")
            .putExtra("document_url", "ebm-resources/osab/index.html?token=#TOKEN#&success_url=https%3A%2F%2Fbooked&failure_url=https%3A%2F%2Fcancelled")
        val activity = Robolectric.buildActivity(OnlineSalesAppointmentBookingWebViewActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(activity.webView).webViewClient.shouldOverrideUrlLoading(activity.webView, "https://cancelled?reason=closed")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Reading the extra assumes the activity set a result intent, even when cancelling; a null
        // result intent would fail the test with an exception rather than an assertion.
        assertEquals(null, shadowOf(activity).resultIntent.getSerializableExtra("result"))
    }
}
