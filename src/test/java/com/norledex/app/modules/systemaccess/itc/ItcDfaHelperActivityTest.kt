package com.norledex.app.modules.systemaccess.itc

import com.norledex.app.fingerTap
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import android.os.Bundle
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.ebanking.models.itc.ItcInfo
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder
import com.norledex.framework.controllers.dfa.BaseDFALauncher
import com.norledex.framework.views.component.SpinnerComponentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The tax residency form in its dialog host: the form shows the customer's answers in their words under its questions, and a declined one's banner its words; its left button reads Cancel; the country picker shows only once other countries are answered Yes; the info button opens the tax residency help. */
@RunWith(RobolectricTestRunner::class)
class ItcDfaHelperActivityTest {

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
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun shownTexts(v: View): List<String> = if (!v.isShown) emptyList() else (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownTexts(g.getChildAt(it)) } }.orEmpty()

    /** The last window opened: a spinner's open list. */
    private fun topWindow(): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val name = (global.getMethod("getViewRootNames").invoke(instance) as Array<*>).last()
        return global.getMethod("getRootView", String::class.java).invoke(instance, name) as View
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun formShowsTheAnswersAndTheInfoButtonOpensTheHelp() {
        val launcher = BaseDFALauncher<ItcFragment>()
        // The customer declined to say whether they pay taxes in the US: the form asks again.
        val info = ItcInfo("itc-1", ItcInfo.TaxResident.YES, ItcInfo.TaxResident.DECLINE_TO_ANSWER, null, ItcInfo.TaxResident.NO)
        launcher.setup(ItcFragment::class.java, Bundle().apply { putSerializable("itcInfo", info) }, ItcDfaHelperActivity::class.java,
            ActivityArgsBuilder().setModule(SidePanelDrawerType.CUSTOMER_SERVICE.id))

        val host = Robolectric.buildActivity(ItcDfaHelperActivity::class.java, launcher.createIntent(app)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val canada = host.findViewById<SpinnerComponentView>(R.id.is_canadian_spinner)
        assertEquals(ItcInfo.TaxResident.YES.code.toInt(), canada.spinner.selectedItemPosition)
        // The answer on file shows in its words under the question.
        assertTrue(find(canada, "Yes")?.isShown == true)
        for (words in listOf(R.string.systemaccess_itc_do_you_pay_taxes_in_usa, R.string.systemaccess_itc_cannot_decline_answer_message))
            assertTrue(host.getString(words), find(host.window.decorView, host.getString(words))?.isShown == true)
        // Its left button says what it does; no button shows a placeholder word.
        assertTrue(host.getString(R.string.cancel) in shownTexts(host.window.decorView))
        assertTrue(shownTexts(host.window.decorView).none { it == "Negative" || it == "Positive" })

        // Other countries answered No: no country picker shows; the user answers Yes in its list, and the first one shows.
        val picker = host.getString(R.string.systemaccess_itc_select_country_title)
        assertEquals(0, shownTexts(host.window.decorView).count { it == picker })
        val other = host.findViewById<SpinnerComponentView>(R.id.is_other_countries).spinner
        other.requestRectangleOnScreen(Rect(0, 0, other.width, other.height), true)
        assertTrue(other.fingerTap())
        assertTrue(find(topWindow(), "Yes")!!.fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, shownTexts(host.window.decorView).count { it == picker })

        host.findViewById<View>(R.id.info_button).performClick()
        assertEquals(ParityDfaHelperActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    /** The user settings' tax residency row fetches the client's answers into the form; a changed answer saved is sent and the form closes. */
    @Test
    fun anAnswerChangedFromTheSettingsIsSaved() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                !request.path!!.contains("/taxResidencyInfo") -> MockResponse().setResponseCode(404)
                request.method == "GET" -> MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"taxResidencyInfos":[{"id":"itc-1","canadaTaxResident":"1","usaTaxResident":"2","otherTaxResident":"2"}]}""")
                else -> MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"itc-1"}""")
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val intent = Intent("com.norledex.mobi.android.SETTINGS_USER").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val settings = Robolectric.buildActivity(UserSettingsActivity::class.java, intent).setup().also { opened += it }.get()

        // The row lies below the first screenful: the user scrolls down to it.
        val row = settings.findViewById<View>(R.id.component_change_tax_residency_information)
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        assertTrue(row.fingerTap())
        val form = (1..200).firstNotNullOfOrNull { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shadowOf(settings).nextStartedActivity }
            ?: error("the form did not open")
        assertEquals(ItcDfaHelperActivity::class.java.name, form.component?.className)
        val host = Robolectric.buildActivity(ItcDfaHelperActivity::class.java, form).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The client, a Canadian resident on file, answers no.
        val canada = host.findViewById<SpinnerComponentView>(R.id.is_canadian_spinner)
        assertEquals(ItcInfo.TaxResident.YES.code.toInt(), canada.spinner.selectedItemPosition)
        canada.spinner.setSelection(ItcInfo.TaxResident.NO.code.toInt())
        host.findViewById<View>(R.id.positive).performClick()

        val put = (1..200).firstNotNullOfOrNull { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); server.takeRequest(50, TimeUnit.MILLISECONDS)?.takeIf { it.method == "PUT" } }
            ?: error("no save request; shown: ${host.supportFragmentManager.fragments}")
        assertTrue(put.path, put.path!!.endsWith("/taxResidencyInfo/itc-1"))
        val body = put.body.readUtf8()
        assertTrue(body, body.contains("\"canadaTaxResident\":\"2\""))
        for (i in 0 until 200) { if (host.isFinishing) break; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(host.isFinishing)
    }
}
