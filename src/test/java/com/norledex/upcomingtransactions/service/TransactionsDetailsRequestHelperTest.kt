/*
 * Starts the real UpcomingTransactionsActivity under Robolectric, with every base URL pointed at a
 * MockWebServer. It takes the TransactionsDetailsRequestHelper the screen registered and checks
 * the path of the DELETE it sends for a transfer. The overrides are written when the test instance
 * is built, before any activity exists, and the test then sees the request arrive at the mock
 * server. The session token is set before setup and cleared in teardown.
 */
package com.norledex.upcomingtransactions.service

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController

/** Cancelling an upcoming transfer from its screen sends the transfer's id in the path the app's api_services.json gives. */
@RunWith(RobolectricTestRunner::class)
class TransactionsDetailsRequestHelperTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Started at construction so that its URL exists for the overrides written just below; it is
     * shut down in stop.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    // Requests that earlier tests left pending would report to this screen's observer when it starts.
    @Before
    fun clearPending() = PendingRequests.get().flush()

    @After
    fun stop() {
        opened.forEach { it.close() }
        // Clears the token this test set so no later test inherits it.
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun cancelledTransferIsNamedByItsIdInThePath() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        // setup() runs create, start and resume, so the screen has registered its request helpers
        // before getHelper is called.
        val activity = Robolectric.buildActivity(UpcomingTransactionsActivity::class.java).setup().also { opened += it }.get()
        val helper = activity.requestHelpers.getHelper(TransactionsDetailsRequestHelper::class.java) as TransactionsDetailsRequestHelper
        // Unconfined with UNDISPATCHED runs deleteTransfer on this thread up to its first
        // suspension, so the request is already under way before the polling below starts.
        val cancel = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { helper.deleteTransfer("t-7") }
        // The network task starts from the main looper and runs off the main thread.
        val sent = generateSequence { shadowOf(Looper.getMainLooper()).idle(); server.takeRequest(100, TimeUnit.MILLISECONDS) }
            .take(50).first { it.method == "DELETE" }
        // The DELETE has been recorded, so the job is cancelled rather than left running past the
        // test.
        cancel.cancel()
        // The base URL written above ends in a slash, and the recorded path is compared in full,
        // including the leading "//".
        assertEquals("//transfers/t-7", sent.path)
    }
}
