package com.norledex.rallaren.fulfillmoney

import android.app.Application
import android.app.DatePickerDialog
import android.widget.ImageButton
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.norledex.rallaren.models.RallarenErrorListViewModel
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.app.fingerTap
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.ui.views.ButtonBar
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyConfirmationFragment
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestVerificationFragment
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.rallaren.R
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestAcceptOrDeclineFragment
import com.norledex.welcome.integration.WELCOME
import com.norledex.welcome.WelcomeActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController
import com.norledex.android.mobi.banking.views.components.PathSegments

/** Fulfil a money request: the e-mail's link, once the client has signed on, opens the request its token names, which is paid or declined to its confirmation. */
@RunWith(RobolectricTestRunner::class)
class RallarenFulfillMoneyRequestActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val ACCOUNTS = """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}},""" +
        """{"id":"a2","number":"a2","currency":"CAD","balance":"80.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}"""

    /** The money-request call answers one request from a saved contact with its message, takes its acceptance or decline as sent, and the accounts call lists two accounts; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                calls += "${request.method} ${request.path} $body"
                return if (request.path!!.contains("/rallaRenMoneyRequests") && request.method == "GET") MockResponse().setBody(
                    """{"id":"r1","transferType":"REQUEST","recipientId":"p1","recipientNickName":"Ana","recipientEmail":"ana@example.com","referenceNumber":"REF-7","expiryDate":"2099-12-31","memo":"Dinner","amount":{"amount":12.50,"currency":"CAD"}}""")
                else if (request.path!!.contains("/rallaRenMoneyRequests")) MockResponse().setBody(body.ifEmpty { "{}" })
                else if (request.path!!.substringBefore('?').endsWith("/accounts")) MockResponse().setBody(ACCOUNTS)
                else MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        AccountsManager.getInstance().flush()
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun requestLinkOpensTheRequestOfItsToken() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val signOn = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://requestetransfer?etransfertoken=tok-2"))
        // The client signs on with a registered e-Transfer profile and an account that can send the money.
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}""".toByteArray()))
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, signOn).get()
        val intent = WELCOME.getIntegration().getDeepLinkIntent(welcome)
        assertEquals(RallarenFulfillMoneyRequestActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RallarenFulfillMoneyRequestActivity::class.java, intent).setup().also { opened += it }.get()
        val fetch = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/rallaRenMoneyRequests") }
        assertTrue(fetch.path!!.endsWith("/rallaRenMoneyRequests/tok-2"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenFulfillMoneyRequestAcceptOrDeclineFragment
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (details.contentBinding.activeTransfer != null) break
            Thread.sleep(30)
        }
        assertEquals("REF-7", details.contentBinding.activeTransfer?.referenceNumber)
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Waits until the screen shows the destination; the destination it shows. */
    private fun reach(host: NavHostFragment, id: Int): Int? = waitFor { host.navController.currentDestination?.id?.takeIf { it == id } }

    /** Scrolls the control into its screen, as a user does, and taps it with a finger. */
    private fun tap(v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return v.fingerTap()
    }

    private fun <V : View> find(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** For each string, whether the page shows it. */
    private fun shows(page: View, vararg words: Int) = words.map { find(page, app.getString(it))?.isShown == true }

    private fun texts(v: View): List<CharSequence> = (v as? TextView)?.let { listOf(it.text) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** Opens the request of token tok-2 for a signed-on client with two accounts that can send, at 360x720. */
    private fun open(): Pair<RallarenFulfillMoneyRequestActivity, NavHostFragment> {
        RuntimeEnvironment.setQualifiers("w360dp-h720dp")
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        val activity = Robolectric.buildActivity(RallarenFulfillMoneyRequestActivity::class.java,
            RallarenFulfillMoneyRequestActivity.createIntent(app, "tok-2")).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val request = host.childFragmentManager.primaryNavigationFragment as RallarenFulfillMoneyRequestAcceptOrDeclineFragment
        assertEquals(calls.toString(), "REF-7", waitFor { request.contentBinding.activeTransfer?.referenceNumber })
        // The page's texts have loaded (the details' message field reads them).
        val texts = ViewModelProvider(activity)[RallarenErrorListViewModel::class.java]
        assertTrue(waitFor { runCatching { texts.fmrMessage }.getOrNull() } != null)
        return activity to host
    }

    @Test
    fun anAcceptedRequestIsPaidFromTheAccountPickedAndConfirmed() {
        val (activity, host) = open()
        val request = host.childFragmentManager.primaryNavigationFragment as RallarenFulfillMoneyRequestAcceptOrDeclineFragment
        assertTrue(waitFor { find(request.requireView(), "Dinner")?.takeIf { it.isShown } } != null)
        // The request's rows show their words.
        assertEquals(List(5) { true }, shows(request.requireView(), R.string.rallaren_fulfill_money_from_title, R.string.label_amount,
            R.string.rallaren_fulfill_money_message_title, R.string.rallaren_fulfill_money_expiry_date_title, R.string.rallaren_fulfill_money_reference_number_title))

        // Accept opens the details; a finger on the paying account opens the accounts sheet, whose second account is picked.
        assertTrue(tap(find(request.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        assertEquals(R.id.rallarenFulfillMoneyRequestDetailsFragment, reach(host, R.id.rallarenFulfillMoneyRequestDetailsFragment))
        val details = host.childFragmentManager.fragments.filterIsInstance<RallarenFulfillMoneyRequestDetailsFragment>().single()
        // The account, amount and message show their words; the decline reason, which shows only on a decline, does not.
        assertEquals(listOf(true, true, true, false), waitFor { shows(details.requireView(), R.string.confirmation_label_from_account, R.string.label_amount,
            R.string.rallaren_fulfill_money_details_message_title, R.string.rallaren_fulfill_money_decline_reason_title).takeIf { !it[3] } })
        assertTrue(tap(details.contentBinding.rallarenFulfillMoneyAccount))
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenAccountsBottomSheetFragment>().firstOrNull()?.view }!!
        // The sheet is scrolled to its last row, as a user scrolls, to find the second account.
        find(sheet, androidx.recyclerview.widget.RecyclerView::class.java)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val row = waitFor { find(sheet, "a2") }
        assertTrue(texts(sheet).toString(), row != null && tap(row))
        assertEquals("a2", waitFor { activity.fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value?.account?.id?.takeIf { it == "a2" } })

        // A finger on the date opens its picker; a day three days on is chosen in it and Ok keeps it.
        assertTrue(tap(find(details.contentBinding.rallarenFulfillMoneyDate, ImageButton::class.java)!!))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        picker.datePicker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH))
        assertTrue(tap(find(picker.window!!.decorView, "Ok")!!))

        // Continue: the server checks the payment and the verification opens; Confirm pays it on that day and the confirmation opens.
        assertTrue(tap(find(details.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        assertEquals(calls.toString(), R.id.rallarenFulfillMoneyRequestVerificationFragment, reach(host, R.id.rallarenFulfillMoneyRequestVerificationFragment))
        val verification = host.childFragmentManager.fragments.filterIsInstance<RallarenFulfillMoneyRequestVerificationFragment>().single()
        val confirm = waitFor { verification.frameBinding.buttonbar.rightButtonView?.takeIf { it.hasOnClickListeners() } }!!
        val paid = intArrayOf(R.string.confirmation_label_from_account, R.string.label_amount, R.string.rallaren_details_send_date_title)
        assertEquals(List(3) { true }, shows(verification.requireView(), *paid))
        assertTrue(tap(confirm))
        assertEquals(calls.toString(), R.id.rallarenFulfillMoneyRequestConfirmationFragment, reach(host, R.id.rallarenFulfillMoneyRequestConfirmationFragment))
        // The payment is future-dated: the confirmation shows the row to its upcoming transfers, and the account, amount and date with their words.
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<RallarenFulfillMoneyConfirmationFragment>().single()
        val upcoming = activity.getString(R.string.rallaren_confirmation_title_upcoming_transfers)
        assertTrue(waitFor { find(confirmation.requireView(), upcoming)?.takeIf { it.isShown && it.width > 0 && it.height > 0 } } != null)
        assertEquals(List(3) { true }, shows(confirmation.requireView(), *paid))
        val puts = calls.filter { it.startsWith("PUT") }
        assertEquals(calls.toString(), 2, puts.size)
        assertTrue(puts.toString(), puts.all { it.contains("/rallaRenMoneyRequests/") && it.contains("\"accountId\":\"a2\"")
            && it.contains("\"transferDate\":\"%tF\"".format(later)) })
    }

    @Test
    fun backFromTheDetailsOfAnAcceptedRequestLeavesOnceExitIsConfirmed() {
        val (activity, host) = open()
        val request = host.childFragmentManager.primaryNavigationFragment as RallarenFulfillMoneyRequestAcceptOrDeclineFragment
        assertTrue(tap(find(request.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        assertEquals(R.id.rallarenFulfillMoneyRequestDetailsFragment, reach(host, R.id.rallarenFulfillMoneyRequestDetailsFragment))

        // Back asks to confirm leaving; Exit leaves the details (back to the request, or the screen closes) without asking again.
        activity.onBackPressed()
        val confirm = waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_CANCEL_FULFILL_MONEY_REQUEST_CONFIRMATION_DIALOG")?.view }!!
        confirm.findViewById<View>(R.id.positive).performClick()
        assertTrue(waitFor { (activity.isFinishing || host.navController.currentDestination?.id != R.id.rallarenFulfillMoneyRequestDetailsFragment).takeIf { it } } == true)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("TAG_CANCEL_FULFILL_MONEY_REQUEST_CONFIRMATION_DIALOG"))
    }

    @Test
    fun aDeclinedRequestIsSentWithItsReasonAndConfirmed() {
        val (activity, host) = open()
        val request = host.childFragmentManager.primaryNavigationFragment as RallarenFulfillMoneyRequestAcceptOrDeclineFragment

        // Decline opens the details; a finger on the reason opens the reasons sheet, whose first reason is picked.
        assertTrue(tap(find(request.requireView(), ButtonBar::class.java)!!.leftButtonView!!))
        assertEquals(R.id.rallarenFulfillMoneyRequestDetailsFragment, reach(host, R.id.rallarenFulfillMoneyRequestDetailsFragment))
        val details = host.childFragmentManager.fragments.filterIsInstance<RallarenFulfillMoneyRequestDetailsFragment>().single()
        // The decline reason shows its words; the account and the message, which show only when paying, do not.
        val declined = intArrayOf(R.string.rallaren_fulfill_money_decline_reason_title, R.string.confirmation_label_from_account, R.string.rallaren_fulfill_money_details_message_title)
        assertEquals(listOf(true, false, false), waitFor { shows(details.requireView(), *declined).takeIf { !it[1] } })
        assertTrue(tap(details.contentBinding.rallarenFulfillMoneyDeclineReason))
        val reason = activity.resources.getStringArray(R.array.rallaren_fulfill_money_decline_reason_list)[0]
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<RallarenDeclineReasonsBottomSheetFragment>().firstOrNull()?.view }!!
        assertTrue(tap(waitFor { find(sheet, reason) }!!))
        assertEquals(reason, waitFor { (activity.fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest?)?.reason })

        // Decline: the verification opens; Confirm sends the decline with its reason and the confirmation opens.
        assertTrue(tap(find(details.requireView(), ButtonBar::class.java)!!.rightButtonView!!))
        assertEquals(calls.toString(), R.id.rallarenFulfillMoneyRequestVerificationFragment, reach(host, R.id.rallarenFulfillMoneyRequestVerificationFragment))
        val verification = host.childFragmentManager.fragments.filterIsInstance<RallarenFulfillMoneyRequestVerificationFragment>().single()
        val confirm = waitFor { verification.frameBinding.buttonbar.rightButtonView?.takeIf { it.hasOnClickListeners() } }!!
        assertEquals(listOf(true, false), shows(verification.requireView(), *declined.copyOf(2)))
        assertTrue(tap(confirm))
        assertEquals(calls.toString(), R.id.rallarenFulfillMoneyRequestConfirmationFragment, reach(host, R.id.rallarenFulfillMoneyRequestConfirmationFragment))
        assertTrue(calls.toString(), calls.any { it.startsWith("PATCH") && it.contains("/rallaRenMoneyRequests/") && it.contains(reason) })
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<RallarenFulfillMoneyConfirmationFragment>().single()
        assertEquals(listOf(true, false), waitFor { shows(confirmation.requireView(), *declined.copyOf(2)).takeIf { it[0] } })
    }
}
