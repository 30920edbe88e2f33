/*
 * Drives the receive-money flow under Robolectric against a MockWebServer. The server answers the
 * received-transfer route with one transfer and the accounts route with one account, records every
 * PUT, and gives 404 to anything else. The first test follows the e-mail link through the welcome
 * screen's deep-link intent and checks that the token reaches the server and the security question
 * reaches the screen. The second opens the activity by its intent, steps through deposit, answer
 * and confirm, and checks the navigation and the two PUTs. The polling loops and waitFor pump the
 * main looper while network work runs on other threads. Each test ends by closing controllers and
 * clearing shared session, accounts and pending-request state.
 */
package com.norledex.rallaren.receivemoney

import android.app.Application
import android.net.Uri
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
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyVerificationFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment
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
    /**
     * Synchronized because the dispatcher appends on server threads while the test thread reads.
     */
    private val puts = java.util.Collections.synchronizedList(mutableListOf<RecordedRequest>())
    /**
     * One CAD deposit account, a1, with EMT_FROM and EMT_TO. It is served at /accounts and also
     * fed straight into the accounts request.
     */
    private val ACCOUNTS = """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}"""

    /** The received-transfer call answers one transfer; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every PUT is recorded before routing, whatever its path and answer.
                if (request.method == "PUT") puts += request
                // Any path containing /rallaRenReceives gets the same transfer, t1, including the
                // accept PUTs.
                return if (request.path!!.contains("/rallaRenReceives")) MockResponse().setBody("""{"id":"t1","senderNickName":"Ana Local","securityQuestion":"Favourite colour?","referenceNumber":"CA1R","amount":{"amount":"5.00","currency":"CAD"}}""")
                else if (request.path!!.substringBefore('?').endsWith("/accounts")) MockResponse().setBody(ACCOUNTS)
                else MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    /**
     * Runs after server is started, since property initializers run in order.
     */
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
        // Pending requests are flushed too, as the accept flow in the second test issues more
        // calls.
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun receiveLinkOpensTheTransferOfItsToken() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        // Same link shape as a money request, but with the receiveetransfer host and token tok-1.
        val signOn = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://receiveetransfer?etransfertoken=tok-1"))
        // The client signs on with a registered e-Transfer profile and an account that can take the money.
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            // EMT_RECEIVE is given here, where the money-request test gives EMT_SEND.
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_RECEIVE)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"a1","currency":"CAD","balance":"10.00","capabilities":["EMT_FROM","EMT_TO"],"categorization":{"category":"DEPOSIT"}}],"meta":{}}""".toByteArray()))
        // Only constructed; it serves as the context for resolving the deep-link intent.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, signOn).get()
        val intent = WELCOME.getIntegration().getDeepLinkIntent(welcome)
        assertEquals(RallarenReceiveMoneyActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RallarenReceiveMoneyActivity::class.java, intent).setup().also { opened += it }.get()
        // Ends with a failure if no received-transfer call arrives within a 5-second wait; other
        // calls are skipped.
        val fetch = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path!!.contains("/rallaRenReceives") }
        // The token travels as a query parameter, as in "...?token=tok-1", not as a path segment.
        assertTrue(fetch.path!!.endsWith("?token=tok-1"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenReceiveMoneyFragment
        // Polls up to 100 passes of 30 ms until the bound transfer has a sender, meaning the
        // fetched transfer has reached the screen.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (details.contentBinding.activeTransfer?.sender != null) break
            Thread.sleep(30)
        }
        assertEquals("Favourite colour?", details.contentBinding.activeTransfer?.securityQuestion)
    }

    /**
     * Up to 150 passes: each idles the main looper, returns the first non-null value, then sleeps
     * 30 ms, for about 4.5 seconds in all. Returns null if none appears, which makes the equality
     * checks that follow fail.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    @Test
    fun aDepositAnsweredAndConfirmedIsAcceptedAndConfirmed() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_RECEIVE)
        })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(ACCOUNTS.toByteArray()))
        // The intent comes straight from createIntent with tok-1, skipping the deep link.
        val intent = RallarenReceiveMoneyActivity.createIntent(app, "tok-1")
        val activity = Robolectric.buildActivity(RallarenReceiveMoneyActivity::class.java, intent).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment as RallarenReceiveMoneyFragment
        // Waits for the fetched transfer's id to be bound; the value itself is not used.
        waitFor { details.contentBinding.activeTransfer?.id }

        // Deposit, the answer typed, Continue: the acceptance is checked by the server and the verification opens.
        details.frameBinding.buttonbar.rightButtonView!!.performClick()
        // Runs the deposit click's work before the answer is typed.
        shadowOf(Looper.getMainLooper()).idle()
        details.contentBinding.rallarenReceiveMoneyDetailsSecurityAnswer.editText.setText("blue")
        details.frameBinding.buttonbar.rightButtonView!!.performClick()
        // takeIf keeps polling until the destination is the verification screen, not merely any
        // destination. On failure, the message lists the PUTs recorded so far.
        assertEquals(puts.toString(), R.id.rallarenReceiveMoneyVerificationFragment, waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.rallarenReceiveMoneyVerificationFragment } })

        // Confirm: the transfer is accepted with the answer into the account, and the confirmation opens.
        val verification = host.childFragmentManager.fragments.filterIsInstance<RallarenReceiveMoneyVerificationFragment>().single()
        // The confirm click on the verification screen's right button.
        verification.frameBinding.buttonbar.rightButtonView!!.performClick()
        assertEquals(puts.toString(), R.id.rallarenReceiveMoneyConfirmationFragment, waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.rallarenReceiveMoneyConfirmationFragment } })
        // Two PUTs in total: one at Continue and one at confirm.
        assertEquals(2, puts.size)
        // Both PUTs go to the accept path for t1, once any query is removed.
        assertTrue(puts.all { it.path!!.substringBefore('?').endsWith("/rallaRenReceives/accept/transfer/t1") })
        // Reads the second PUT's body; the answer "blue" and account id "a1" must both appear in
        // it.
        val body = puts[1].body.readUtf8()
        assertTrue(body, body.contains("blue") && body.contains("a1"))
    }
}
