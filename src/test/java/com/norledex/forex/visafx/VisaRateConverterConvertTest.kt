/*
 * Starts VisaRateConverterActivity from its launcher action, with every base URL aimed at a
 * MockWebServer that serves one rate. Closing the onboarding triggers a GET for the rates. The
 * test waits until VisaRateConverterRules holds the rates and the source currency is set, then
 * types an amount and reads the converted result. Teardown clears the cached rates, since
 * VisaRateConverterRules is reached through getInstance() and the rates would otherwise reach the
 * next test.
 */
package com.norledex.forex.visafx

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.forex.R
import com.norledex.framework.services.tasks.PendingRequests
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** FX converter's main action: the rates the server gives convert the amount typed, from US dollars into Canadian dollars. */
@RunWith(RobolectricTestRunner::class)
class VisaRateConverterConvertTest {

    /**
     * Every controller opened, closed in stop().
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        // Only paths containing "/forex/rates" get data: one rate, USD to CAD at 1.25. Everything
        // else gets a 404.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("/forex/rates")) MockResponse().setBody(
                    """{"foreignExchageRates":[{"sourceCurrencyCode":"USD","destinationCurrencyCode":"CAD","conversionRate":1.25,"rateRetrievalDate":"2024-05-01T10:00:00+0000"}]}""")
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        // Closed before the server shuts down.
        opened.forEach { it.close() }
        // Clears the rates cached during this test.
        VisaRateConverterRules.getInstance().setCachedRates(null)
        PendingRequests.get().flush()
        // Shut down after the requests are flushed.
        server.shutdown()
        stopKoin()
    }

    @Test
    fun typedAmountIsConvertedAtTheServersRate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.VISA_FX")
        // Fills in the intent's component from the launcher action.
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(VisaRateConverterActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the onboarding fetches the rates.
        (activity.supportFragmentManager.findFragmentByTag("VisaFXOnboarding") as DialogFragment)
            .requireView().findViewById<TextView>(R.id.ok).performClick()
        // Takes requests in 100 ms waits, idling the main looper between them, for up to 50 tries
        // until a rates request appears. If none comes, first() throws.
        val fetch = generateSequence { shadowOf(Looper.getMainLooper()).idle(); server.takeRequest(100, TimeUnit.MILLISECONDS) }
            .take(50).first { it.path!!.contains("/forex/rates") }
        assertEquals("GET", fetch.method)
        val result = activity.findViewById<TextView>(R.id.result_text)
        // The amount can only convert once the rates are cached and the source currency is set.
        // This waits up to 100 passes, 30 ms apart.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (VisaRateConverterRules.getInstance().cachedRates != null && activity.findViewById<TextView>(R.id.from_currency).text.isNotEmpty()) break
            Thread.sleep(30)
        }
        // 20 × 1.25 = 25, shown with a dollar sign and six decimals.
        activity.findViewById<EditText>(R.id.from_text).setText("20")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$25.000000", result.text.toString())
    }
}
