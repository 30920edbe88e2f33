package com.norledex.forex.visafx

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.fingerTap
import com.norledex.ebanking.models.FxRates
import com.norledex.forex.R
import com.norledex.framework.services.tasks.PendingRequests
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
import org.robolectric.annotation.Config

/** Visa rate converter: opened by its launcher action, it shows the onboarding with its title and explanation; once that is closed by its OK, with no location known, it converts from US dollars into the currency it names, with its rate and fee lines and its help and tips and why use Visa abroad rows. */
@RunWith(RobolectricTestRunner::class)
class VisaRateConverterActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The rates server has no rates. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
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

    /** Opens the converter by its launcher action and closes its onboarding by a finger on its OK, as it first shows. */
    private fun openConverter(): VisaRateConverterActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.VISA_FX")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(VisaRateConverterActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(VisaRateConverterActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val onboarding = activity.supportFragmentManager.findFragmentByTag("VisaFXOnboarding") as DialogFragment
        for (words in listOf(R.string.visafx_onboarding_title, R.string.visafx_onboarding_info))
            assertTrue(activity.getString(words), shows(onboarding.requireView(), activity.getString(words)))
        assertTrue(onboarding.requireView().findViewById<TextView>(R.id.ok).fingerTap())
        return activity
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun closingTheOnboardingSelectsUsDollars() {
        val activity = openConverter()
        val from = activity.findViewById<TextView>(R.id.from_currency)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (from.text.isNotEmpty()) break
            Thread.sleep(30)
        }
        assertEquals("USD", from.text.toString())
        for (words in listOf(R.string.canadianCurrencyCode, R.string.visafx_rate_update_inquiry, R.string.visafx_bank_fee_text,
                R.string.visafx_bank_fee_info, R.string.visafx_help_and_tips, R.string.visafx_why_use_visa_abroad))
            assertTrue(activity.getString(words), shows(activity.window.decorView, activity.getString(words)))
    }

    /** The help and tips row opens its page in the dialog host; a finger on the page's back arrow closes it. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun helpPageBackArrowClosesIt() {
        val activity = openConverter()
        assertTrue(activity.findViewById<View>(R.id.help_and_tips).fingerTap())
        val help = Robolectric.buildActivity(ParityDfaHelperActivity::class.java, shadowOf(activity).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        fun arrows(v: View): List<View> = (if (v.id == R.id.back_button && v.isShown && v.height > 0) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { arrows(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(arrows(help.window.decorView).single().fingerTap())
        assertTrue(help.isFinishing)
    }

    /** Turning the device while the onboarding shows keeps the converter, with its onboarding, open. */
    @Test
    fun turningTheDeviceKeepsTheOnboarding() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val controller = Robolectric.buildActivity(VisaRateConverterActivity::class.java, Intent(app, VisaRateConverterActivity::class.java)).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("VisaFXOnboarding") != null)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("VisaFXOnboarding") != null)
    }

    /** Opened offline with cached rates that hold no US dollar rate, it shows the no-rates message, and an amount typed afterwards is answered with the no-rates amount. */
    @Test
    fun offlineWithoutAUsRateATypedAmountShowsTheNoRatesAmount() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        VisaRateConverterRules.getInstance().setCachedRates(FxRates().apply { exchangeRates = arrayOf(FxRates.FxRate("EUR", "CAD", 1.5, "2024-01-02T10:00:00+0000")) })
        try {
            val activity = Robolectric.buildActivity(VisaRateConverterActivity::class.java, Intent(app, VisaRateConverterActivity::class.java)).setup().also { opened += it }.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentByTag("VisaConverterNoRatesMessage") != null)

            val amount = activity.findViewById<EditText>(R.id.from_text)
            amount.setText("10")
            // With no rate to convert by, the typed amount gives way to the no-rates amount again.
            assertEquals(activity.getString(R.string.visafx_fromcurrency_erroramount), amount.text.toString())
            (activity.supportFragmentManager.findFragmentByTag("VisaFXOnboarding") as DialogFragment).dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            VisaRateConverterRules.getInstance().setCachedRates(null)
        }
    }

    private fun shows(v: View, text: String): Boolean = if ((v as? TextView)?.text?.toString() == text) v.isShown && v.height > 0
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { shows(g.getChildAt(it), text) } } == true
}
