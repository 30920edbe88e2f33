package com.norledex.talvolor.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchActivity
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchFragment
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.fingerTap
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.views.component.DateComponentView
import com.norledex.talvolor.R
import com.norledex.talvolor.ui.fragment.TalvoLorConfirmationFragment
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragmentDirections
import com.norledex.talvolor.ui.fragment.TalvoLorReviewFragment
import com.norledex.talvolor.ui.fragment.TalvoLorTermsAndConditionsFragment
import com.norledex.talvolor.ui.fragment.TalvoLorValidationDialogFragment
import com.norledex.talvolor.ui.viewmodel.TalvoLorConfirmationModel
import com.norledex.tools.basic.DateUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.webkit.WebView
import org.junit.Assert.assertArrayEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayInputStream
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController

/**
 * Cheque deposit: its launcher action opens the landing step, whose amount field tells the deposit limit; a deposited
 * cheque's confirmation shows the date in the theme's date component.
 */
@RunWith(RobolectricTestRunner::class)
class TalvoLorActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private var validated = """{"recognizedAmount":25.0,"amountMismatched":false}"""

    /** The content server serves the deposit texts; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/talvolor-content.json") -> MockResponse().setBody(CONTENT)
                request.path!!.endsWith("/talvolor_terms_en.html") -> MockResponse().setBody("<p>Deposit terms</p>")
                request.path == "/ebm-mm/api/v1/json/rdc/validate" -> MockResponse().setBody(validated)
                request.path == "/ebm-mm/api/v1/json/rdc/deposit" -> MockResponse().setBody("""{"referenceNumber":"RD-42","amountMismatched":false}""")
                else -> MockResponse().setResponseCode(404)
            }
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
        AccountsManager.getInstance().flush()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun openLanding(accountId: String? = null, info: Boolean = false): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // An account's deposit action names the account, as the accounts list sends it.
        val intent = Intent("com.norledex.mobi.android.E_DEPOSIT").apply { accountId?.let { putExtra("KEY_TALVOLOR_FROM_LANDING", it) } }
        // The deposit info link opens the same action with the info flag, as DeepLinkHelper prepares it.
        if (info) DeepLinkHelper().prepareTalvoLorInfo(intent)
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(TalvoLorActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(TalvoLorActivity::class.java, intent).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(if (info) R.id.talvoLorInfo else R.id.talvoLorLanding, host.navController.currentDestination?.id)
        return host
    }

    /** The deposit info link opens the terms over the landing; back from them, the landing stays, also once the screen turns. */
    @Test
    fun backFromTheLinkedInfoStaysOnTheLanding() {
        val host = openLanding(info = true)
        val terms = host.childFragmentManager.fragments.filterIsInstance<TalvoLorTermsAndConditionsFragment>().single()
        assertTrue(terms.binding.backAction.buttonView.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        val activity = opened.last().configurationChange(Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE }).get() as TalvoLorActivity
        shadowOf(Looper.getMainLooper()).idle()
        val turned = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(R.id.talvoLorLanding, turned.navController.currentDestination?.id)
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

    private fun View.texts(): List<TextView> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull(this as? TextView)

    /** The landing names its two sections, the account picker and the amount; each side's picture stands clear of its button's words. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun landingNamesItsSectionsAndFields() {
        val landing = openLanding().childFragmentManager.primaryNavigationFragment as TalvoLorLandingFragment
        shadowOf(Looper.getMainLooper()).idle()
        fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        val shown = landing.requireView().texts().filter { it.isShown && it.height > 0 }
        for (words in listOf(R.string.talvolor_landing_deposit_title, R.string.label_to_account, R.string.label_amount, R.string.talvolor_landing_cheque_title,
                R.string.talvolor_button_take_front_photo, R.string.talvolor_button_take_back_photo).map(landing::getString)) {
            val text = shown.firstOrNull { it.text.toString() == words }
            assertTrue(words, text != null)
            for (side in listOf(landing.binding.frontChequeView, landing.binding.backChequeView))
                assertFalse(words, Rect.intersects(side.chequeImage.box(), text!!.box()))
        }
        // The account picker's title stands above the picker.
        val picker = landing.binding.accountsSpinner
        assertTrue(picker.titleView.box().bottom <= picker.findViewById<View>(R.id.content_select).box().top)
    }

    /** The hold policy note under the chosen account goes with the account's deposit-to info, which Clear hides. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun clearHidesTheHoldPolicyNote() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a-1","number":"1234567","currency":"CAD","balance":"10.00","capabilities":["RDC"],"displayAttributes":{"name":"Chequing"},"categorization":{"category":"DEPOSIT","subCategory":"CHEQUING"}},
               {"id":"a-2","number":"7654321","currency":"CAD","balance":"20.00","capabilities":["RDC"],"displayAttributes":{"name":"Savings"},"categorization":{"category":"DEPOSIT","subCategory":"SAVINGS"}}],"meta":{}}""".toByteArray()))
        val landing = openLanding("a-1").childFragmentManager.primaryNavigationFragment as TalvoLorLandingFragment
        val note = landing.binding.holdPolicyTextview
        assertTrue(waitFor { note.takeIf { it.isShown && "Local hold policy" in it.text } } != null)
        val clear = landing.getString(R.string.talvolor_landing_clear)
        assertTrue(landing.requireActivity().window.decorView.texts().single { it.text.toString() == clear }.fingerTap())
        assertFalse(note.isShown)
    }

    /**
     * The landing's deposited-cheque event opens the confirmation; its date component shows today's date. Its amount, date and
     * account are named, its disclaimer and note show, and with no hold policy text the hold policy line is not shown.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun depositedChequeConfirmationShowsTheDate() {
        val host = openLanding()
        host.navController.navigate(TalvoLorLandingFragmentDirections.actionTalvoLorLandingToTalvoLorConfirmation(
            TalvoLorConfirmationModel("a-1", "123456", "25.00", "", null, null)))
        shadowOf(Looper.getMainLooper()).idle()

        val confirmation = host.childFragmentManager.fragments.filterIsInstance<TalvoLorConfirmationFragment>().single()
        val date = confirmation.requireView().findViewById<DateComponentView>(R.id.date_component)
        assertEquals(DateUtils.formatDate(Date(), 0), date.getmDateView().text.toString())
        val shown = confirmation.requireView().texts().filter { it.isShown && it.height > 0 }
        for (words in listOf(R.string.label_amount, R.string.label_date, R.string.label_to_account, R.string.talvolor_confirmation_disclaimer,
                R.string.talvolor_confirmation_note, R.string.talvolor_confirmation_cibc_hold_policy).map(confirmation::getString))
            assertTrue(words, shown.any { it.text.toString() == words })
        assertFalse(confirmation.requireView().findViewById<View>(R.id.hold_policy_textview).isShown)
        // The amount's and the date's labels stand above their values.
        val amount = confirmation.requireView().findViewById<com.norledex.framework.views.component.SimpleComponentView>(R.id.amount_component)
        for ((label, value) in listOf(amount.titleView to amount.contentView, date.titleView to date.getmDateView()))
            assertTrue(label.text.toString(), IntArray(2).also(label::getLocationInWindow)[1] + label.height <= IntArray(2).also(value::getLocationInWindow)[1])
        // The account's label heads its name and number.
        val toAccount = shown.single { it.text.toString() == confirmation.getString(R.string.label_to_account) }
        assertTrue(confirmation.requireView().findViewById<View>(R.id.from_component).texts().filter { it.isShown && it.height > 0 && it !== toAccount }.all { it.top >= toAccount.bottom })
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    /**
     * Signed on, the landing's own bar answers as the activity bars do: a finger on Smart search opens smart search, and
     * one on Global search opens the global search, where a typed query finds a link.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theLandingBarsSmartSearchAndGlobalSearchOpenTheirPages() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = openLanding().requireActivity()
        shadowOf(Looper.getMainLooper()).idle()
        fun button(words: String) = arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, words, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue(button("Smart search").fingerTap())
        assertEquals("com.norledex.mobi.android.SMART_SEARCH", shadowOf(activity).nextStartedActivity?.action)
        assertTrue(button("Global search").fingerTap())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GlobalSearchActivity::class.java.name, started?.component?.className)
        val search = Robolectric.buildActivity(GlobalSearchActivity::class.java, started).setup().also { opened += it }.get()
        val sheet = waitFor { search.supportFragmentManager.findFragmentByTag(GlobalSearchFragment::class.java.canonicalName) as? GlobalSearchFragment }!!
        sheet.requireDialog().findViewById<EditText>(R.id.search_src_text).setText("items")
        val found = activity.getString(R.string.globalsearch_results_found, "1")
        assertTrue(waitFor { sheet.requireView().texts().firstOrNull { it.isShown && it.text.toString() == found } } != null)
    }

    /** The landing's info button opens the deposit's terms, the server's file of the user's language. */
    @Test
    fun infoOpensTheTermsFromTheServer() {
        val host = openLanding()
        shadowOf(Looper.getMainLooper()).idle()
        // Below the amount on a small screen: scrolled to, then tapped.
        val info = (host.childFragmentManager.primaryNavigationFragment as TalvoLorLandingFragment).binding.info
        info.requestRectangleOnScreen(Rect(0, 0, info.width, info.height), true)
        assertTrue(info.fingerTap())
        val terms = waitFor { host.childFragmentManager.fragments.filterIsInstance<TalvoLorTermsAndConditionsFragment>().firstOrNull()?.view }!!
        val web = terms.findViewById<WebView>(R.id.talvolor_info_webview)
        assertEquals("<p>Deposit terms</p>", waitFor { shadowOf(web).lastLoadDataWithBaseURL?.data })
    }

    /** A captured side's button opens its review; a retake there replaces the image and returns to the deposit. */
    @Test
    fun reviewRetakeReplacesTheCapturedImage() {
        val (host, landing) = capture()
        val activity = landing.requireActivity()
        landing.binding.frontChequeView.chequeButton.buttonView.performClick()
        val review = waitFor { host.childFragmentManager.fragments.filterIsInstance<TalvoLorReviewFragment>().firstOrNull()?.view }!!
        assertEquals(landing.getString(R.string.talvolor_button_review_front_photo), review.findViewById<android.widget.TextView>(R.id.image_capture_header).text.toString())

        review.findViewById<View>(R.id.retake).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val retake = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TalvoLorChequeCaptureActivity::class.java.name, retake.intent.component?.className)
        shadowOf(activity).receiveResult(retake.intent, Activity.RESULT_OK, Intent()
            .putExtra("com.lanlazo.misnap.ResultCode", "SuccessStillCamera").putExtra("com.lanlazo.misnap.PICTURE", byteArrayOf(4, 5, 6)))

        assertEquals(R.id.talvoLorLanding, waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.talvoLorLanding } })
        assertArrayEquals(byteArrayOf(4, 5, 6), waitFor { runBlocking { landing.viewModel.uiState.first() }.frontChequeBaseBytes?.takeIf { it[0] == 4.toByte() } })
    }

    /** An account's deposit: both sides as the capture screen returns them. */
    private fun capture(): Pair<NavHostFragment, TalvoLorLandingFragment> {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a-1","number":"1234567","currency":"CAD","balance":"10.00","capabilities":["RDC"],
               "displayAttributes":{"name":"Chequing"},"categorization":{"category":"DEPOSIT","subCategory":"CHEQUING"}}],"meta":{}}""".toByteArray()))
        val host = openLanding("a-1")
        val landing = host.childFragmentManager.primaryNavigationFragment as TalvoLorLandingFragment
        val activity = landing.requireActivity()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        for (side in listOf(landing.binding.frontChequeView, landing.binding.backChequeView)) {
            waitFor { side.chequeButton.buttonView.takeIf { it.hasOnClickListeners() } }!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val capture = shadowOf(activity).nextStartedActivityForResult
            assertEquals(TalvoLorChequeCaptureActivity::class.java.name, capture.intent.component?.className)
            shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent()
                .putExtra("com.lanlazo.misnap.ResultCode", "SuccessStillCamera").putExtra("com.lanlazo.misnap.PICTURE", byteArrayOf(1, 2, 3)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        return host to landing
    }

    /** An account's deposit: both sides captured, an amount, then Next. */
    private fun captureAndSubmit(): Pair<NavHostFragment, TalvoLorLandingFragment> {
        val (host, landing) = capture()
        landing.binding.amountView.setContent("25.00")
        assertTrue(landing.binding.buttons.positiveAction.buttonView.fingerTap())
        return host to landing
    }

    /** The cheque is validated, and once confirmed deposited. */
    @Test
    fun capturedChequeIsValidatedThenDeposited() {
        val (host, landing) = captureAndSubmit()
        val validate = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { "/rdc/" in it.path!! }
        assertEquals("POST /ebm-mm/api/v1/json/rdc/validate", "${validate.method} ${validate.path}")
        val body = validate.body.readUtf8()
        assertTrue(body, listOf("\"accountId\":\"a-1\"", "\"amount\":\"25.00\"", "\"frontImage\":\"AQID", "\"backImage\":\"AQID").all { it in body })
        val dialog = waitFor { (landing.childFragmentManager.findFragmentByTag("Validation") as? TalvoLorValidationDialogFragment)?.dialog as? AlertDialog }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val deposit = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { "/rdc/" in it.path!! }
        assertEquals("GET /ebm-mm/api/v1/json/rdc/deposit", "${deposit.method} ${deposit.path}")
        val confirmation = waitFor { host.childFragmentManager.fragments.filterIsInstance<TalvoLorConfirmationFragment>().firstOrNull()?.view }!!
        assertEquals(landing.getString(R.string.talvolor_confirmation_label_reference_number, "RD-42"),
            confirmation.findViewById<android.widget.TextView>(R.id.reference_number).text.toString())
    }

    /** The server reads another amount off the cheque: confirmed, it replaces the entered one and the deposit is asked for. */
    @Test
    fun confirmedMismatchTakesTheAmountReadOffTheCheque() {
        validated = """{"recognizedAmount":30.0,"amountMismatched":true}"""
        val (_, landing) = captureAndSubmit()
        val mismatch = waitFor { (landing.childFragmentManager.findFragmentByTag("ValidationMismatch") as? DialogFragment)?.dialog as? AlertDialog }!!
        mismatch.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, BigDecimal("30").compareTo(landing.binding.amountView.amount))
        assertTrue(waitFor { landing.childFragmentManager.findFragmentByTag("Validation") as? TalvoLorValidationDialogFragment } != null)
    }
}
