package com.norledex.talvolor.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.views.component.DateComponentView
import com.norledex.talvolor.R
import com.norledex.talvolor.ui.fragment.TalvoLorConfirmationFragment
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragmentDirections
import com.norledex.talvolor.ui.viewmodel.TalvoLorConfirmationModel
import com.norledex.tools.basic.DateUtils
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
import java.util.Date
import org.robolectric.android.controller.ActivityController

/**
 * Cheque deposit: its launcher action opens the landing step, whose amount field tells the deposit limit; a deposited
 * cheque's confirmation shows the date in the theme's date component.
 */
@RunWith(RobolectricTestRunner::class)
class TalvoLorActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The content server serves the deposit texts; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/talvolor-content.json")) MockResponse().setBody(CONTENT) else MockResponse().setResponseCode(404)
        }
        start()
    }

    private companion object {
        fun block(en: String) = """{"en":"$en","fr":"$en","descriptionAccessibility":{"accessibility_en":"$en","accessibility_fr":"$en"}}"""
        val CONTENT = """{"talvoLor":{"amountLimit":${block("Deposit up to $250 000 a cheque")},""" +
            """"timeFrameNote":${block("Local note: funds are held as the Local hold policy")},""" +
            """"confirmationTimeframeNote":${block("Funds are available as the Local hold policy")}}}"""
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    private fun openLanding(): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.E_DEPOSIT")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(TalvoLorActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(TalvoLorActivity::class.java, intent).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(R.id.talvoLorLanding, host.navController.currentDestination?.id)
        return host
    }

    @Test
    fun depositActionOpensTheLandingWithTheAmountLimit() {
        val host = openLanding()
        val amountView = (host.childFragmentManager.primaryNavigationFragment as TalvoLorLandingFragment).binding.amountView
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!amountView.infoMessageView.text.isNullOrEmpty()) break
            Thread.sleep(30)
        }
        // The limit of the deposit texts is shown under the amount and spoken as the field's description.
        assertEquals("Deposit up to $250 000 a cheque", amountView.infoMessageView.text.toString())
        assertEquals("Deposit up to $250 000 a cheque", amountView.contentDescription.toString())
    }

    /** The landing's deposited-cheque event opens the confirmation; its date component shows today's date. */
    @Test
    fun depositedChequeConfirmationShowsTheDate() {
        val host = openLanding()
        host.navController.navigate(TalvoLorLandingFragmentDirections.actionTalvoLorLandingToTalvoLorConfirmation(
            TalvoLorConfirmationModel("a-1", "123456", "25.00", "", null, null)))
        shadowOf(Looper.getMainLooper()).idle()

        val confirmation = host.childFragmentManager.fragments.filterIsInstance<TalvoLorConfirmationFragment>().single()
        val date = confirmation.requireView().findViewById<DateComponentView>(R.id.date_component)
        assertEquals(DateUtils.formatDate(Date(), 0), date.getmDateView().text.toString())
    }
}
