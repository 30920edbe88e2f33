package com.norledex.rallaren.receivemoney

import android.app.Application
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norledex.app.fingerTap
import com.norledex.framework.ui.views.ButtonBar
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import org.robolectric.RuntimeEnvironment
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
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyVerificationFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyConfirmationFragment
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
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController
import com.norledex.android.mobi.banking.views.components.PathSegments

/** Receive an e-Transfer: the e-mail's link, once the client has signed on, opens the transfer its token names. */
@RunWith(RobolectricTestRunner::class)
class RallarenReceiveMoneyActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val ACCOUNTS = """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}},""" +
        """{"id":"a2","number":"a2","currency":"CAD","balance":"80.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}"""

    /** The received-transfer calls answer one transfer (with the reason a decline sends), the accounts call lists the accounts; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                calls += "${request.method} ${request.path} $body"
                val reason = Regex("\"reason\":\"[^\"]+\"").find(body)?.let { "," + it.value }.orEmpty()
                return if (request.path!!.contains("/rallaRenReceives")) MockResponse().setBody("""{"id":"t1","senderNickName":"Ana Local","securityQuestion":"Favourite colour?","referenceNumber":"CA1R","hasRemittanceInfo":true$reason,"amount":{"amount":"5.00","currency":"CAD"}}""")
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
    fun receiveLinkOpensTheTransferOfItsToken() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val signOn = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://receiveetransfer?etransfertoken=tok-1"))
        // The client signs on with a registered e-Transfer profile and an account that can take the money.
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_RECEIVE)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}""".toByteArray()))
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, signOn).get()
        val intent = WELCOME.getIntegration().getDeepLinkIntent(welcome)
        assertEquals(RallarenReceiveMoneyActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RallarenReceiveMoneyActivity::class.java, intent).setup().also { opened += it }.get()
        val fetch = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/rallaRenReceives") }
        assertTrue(fetch.path!!.endsWith("?token=tok-1"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenReceiveMoneyFragment
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (details.contentBinding.activeTransfer?.sender != null) break
            Thread.sleep(30)
        }
        assertEquals("Favourite colour?", details.contentBinding.activeTransfer?.securityQuestion)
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

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** For each string, whether the page shows it. */
    private fun shows(page: View, vararg words: Int) = words.map { find(page, app.getString(it))?.isShown == true }

    /** The sheet opened on the host shows its title; its row of the text, once shown. */
    private inline fun <reified F : Fragment> sheetRow(host: NavHostFragment, title: Int, text: String): View {
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view }!!
        assertTrue(waitFor { find(sheet, host.getString(title))?.takeIf { it.isShown } } != null)
        return waitFor { find(sheet, text)?.takeIf { it.isShown } }!!
    }

    /** Opens the transfer of token tok-1 for a signed-on client with two accounts that can receive, at 360x720, Deposit or Decline tapped and the answer typed. */
    private fun open(button: (ButtonBar) -> View?): Pair<RallarenReceiveMoneyActivity, NavHostFragment> {
        RuntimeEnvironment.setQualifiers("w360dp-h720dp")
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_RECEIVE)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        val intent = RallarenReceiveMoneyActivity.createIntent(app, "tok-1")
        val activity = Robolectric.buildActivity(RallarenReceiveMoneyActivity::class.java, intent).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenReceiveMoneyFragment
        waitFor { details.contentBinding.activeTransfer?.id }
        // The sender and amount show their words; the security question and its answer show only once Deposit or Decline is tapped.
        val question = intArrayOf(R.string.rallaren_receive_money_security_question_title, R.string.rallaren_receive_money_security_answer_title)
        assertEquals(listOf(true, true, false, false, false), shows(details.requireView(), R.string.rallaren_receive_money_from_title, R.string.label_amount,
            *question, R.string.label_to_account))
        assertTrue(tap(button(details.frameBinding.buttonbar)!!))
        assertEquals(listOf(true, true), waitFor { shows(details.requireView(), *question).takeIf { it[0] } })
        details.contentBinding.rallarenReceiveMoneyDetailsSecurityAnswer.editText.setText("blue")
        return activity to host
    }

    /**
     * Continue: the server checks the choice and the verification opens; its right button sends it and the confirmation opens.
     * The details, the verification and the confirmation each show the sender, the amount and the rows of the choice ([chosen]) with their words, and not those of the other choice ([other]).
     */
    private fun confirm(host: NavHostFragment, chosen: Int, other: Int) {
        val rows = intArrayOf(R.string.rallaren_receive_money_from_title, R.string.label_amount, chosen, other)
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenReceiveMoneyFragment
        assertEquals(listOf(true, true, true, false), shows(details.requireView(), *rows))
        assertTrue(tap(details.frameBinding.buttonbar.rightButtonView!!))
        assertEquals(calls.toString(), R.id.rallarenReceiveMoneyVerificationFragment, reach(host, R.id.rallarenReceiveMoneyVerificationFragment))
        val verification = host.childFragmentManager.fragments.filterIsInstance<RallarenReceiveMoneyVerificationFragment>().single()
        val send = waitFor { verification.frameBinding.buttonbar.rightButtonView?.takeIf { it.hasOnClickListeners() } }!!
        assertEquals(listOf(true, true, true, false), shows(verification.requireView(), *rows))
        assertTrue(tap(send))
        assertEquals(calls.toString(), R.id.rallarenReceiveMoneyConfirmationFragment, reach(host, R.id.rallarenReceiveMoneyConfirmationFragment))
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<RallarenReceiveMoneyConfirmationFragment>().single()
        assertEquals(listOf(true, true, true, false), waitFor { shows(confirmation.requireView(), *rows).takeIf { it[2] } })
    }

    @Test
    fun aDepositIntoTheAccountPickedIsAcceptedAndConfirmed() {
        val (_, host) = open { it.rightButtonView }
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenReceiveMoneyFragment

        // Deposit: a finger on Deposit to opens the accounts sheet, whose second account is picked; the sheet closes.
        assertTrue(tap(details.contentBinding.rallarenReceiveMoneyDepositAccount))
        assertTrue(tap(sheetRow<RallarenAccountsBottomSheetFragment>(host, R.string.rallaren_accounts_bottom_sheet_title, "a2")))
        assertEquals(R.id.rallarenReceiveMoneyFragment, reach(host, R.id.rallarenReceiveMoneyFragment))

        // The transfer is checked and accepted with the answer into the account picked, and the confirmation opens.
        confirm(host, R.string.label_to_account, R.string.rallaren_receive_money_decline_reason_title)
        // The confirmation's remittance information and autodeposit settings rows show their words.
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<RallarenReceiveMoneyConfirmationFragment>().single().requireView()
        assertTrue(listOf(R.string.rallaren_receive_money_confirmation_remittance_info, R.string.rallaren_autodeposit_settings_title)
            .all { find(confirmation, app.getString(it))?.isShown == true })
        val puts = calls.filter { it.startsWith("PUT") }
        assertEquals(calls.toString(), 2, puts.size)
        assertTrue(puts.toString(), puts.all { it.contains("/rallaRenReceives/accept/transfer/t1") && it.contains("blue") && it.contains("\"a2\"") })
    }

    @Test
    fun aDeclineWithTheReasonPickedIsSentAndConfirmed() {
        val (activity, host) = open { it.leftButtonView }
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenReceiveMoneyFragment

        // Decline: a finger on the reason opens the reasons sheet, whose second reason is picked; the sheet closes.
        assertTrue(tap(details.contentBinding.rallarenReceiveMoneyDetailsDeclineReason))
        val reason = activity.resources.getStringArray(R.array.rallaren_receive_money_decline_reason_list)[1]
        assertTrue(tap(sheetRow<RallarenDeclineReasonsBottomSheetFragment>(host, R.string.rallaren_receive_money_decline_bottom_sheet_title, reason)))
        assertEquals(R.id.rallarenReceiveMoneyFragment, reach(host, R.id.rallarenReceiveMoneyFragment))

        // The decline is checked and sent with the reason picked, and the confirmation opens.
        confirm(host, R.string.rallaren_receive_money_decline_reason_title, R.string.label_to_account)
        val declines = calls.filter { it.startsWith("PUT") }
        assertEquals(calls.toString(), 2, declines.size)
        assertTrue(declines.toString(), declines.all { it.contains("/rallaRenReceives/decline/transfer/t1") && it.contains("\"reason\":\"$reason\"") })
    }
}
