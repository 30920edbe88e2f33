package com.norledex.accounts.mortgage.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.requests.config.FetchAppConfigRequest
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import androidx.navigation.fragment.NavHostFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageRenewalFragment

/** Mortgage details: the accounts list's launcher action opens the screen of a signed-in user's mortgage. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsMortgageActivityTest {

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
        AccountsManager.getInstance().flush()
        BANKING.getSessionInfo().setAppConfig(null)
        BANKING.getSessionInfo().setFeatureFlags(null)
        server.shutdown()
        stopKoin()
    }

    private fun shown(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textViews(view: View): List<TextView> = when {
        view is TextView && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen the accounts list's launcher action opens for the account id. */
    private fun open(accountId: String): AccountDetailsMortgageActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE", Bundle().apply { putSerializable("KEY_ACCOUNT_ID", accountId) }, 0)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AccountDetailsMortgageActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AccountDetailsMortgageActivity::class.java, intent).setup().also { opened += it }.get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A tall phone: the summary's list stands below the header and the tabs. */
    @Test
    @Config(qualifiers = "h900dp")
    fun mortgageLauncherActionShowsTheMortgage() {
        // What the sign-on leaves: the app configuration and the accounts.
        FetchAppConfigRequest(RequestName.APP_CONFIG).onSuccessfulResponse(ByteArrayInputStream("""{"featuresDisabled":[]}""".toByteArray()))
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"m1","number":"7654321","currency":"CAD","balance":"250000.00","capabilities":[],
               "displayAttributes":{"name":"Home mortgage"},"categorization":{"category":"CREDIT","subCategory":"MORTGAGE"}}],"meta":{}}""".toByteArray()))
        val account = AccountsManager.getInstance().getAccount("m1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.substringBefore('?').endsWith("/accountDetails/m1")) MockResponse().setBody(
                    """{"accountDetails":{"accountId":"m1","id":"m1","details":{"summaries":[{"year":"2023","annualStatement":{"principalPaid":{"amount":"5000.00","currency":"CAD"}}}],"asOfDate":"2024-05-01",
                       "paymentAmount":{"amount":"1234.56","currency":"CAD"},"paymentFrequency":"MONTHLY","nextPaymentDate":"2024-06-01"}}}""")
                else MockResponse().setResponseCode(404)
        }

        val activity = open("m1")

        assertFalse(activity.isFinishing)
        val shown = shown(activity.window.decorView)
        listOf(account.displayName, account.accountNumber, app.getString(R.string.accounts_details_mortgage_tab_summary))
            .forEach { assertTrue("$it in $shown", it in shown) }
        // The summary's header shows the payment of the details the server sent for the account.
        val details = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.firstOrNull { "/accountDetails/" in it.path!! }
        assertEquals("GET", details?.method)
        repeat(600) { if (shown(activity.window.decorView).none { "1,234.56" in it }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(shown(activity.window.decorView).toString(), shown(activity.window.decorView).any { "1,234.56" in it })
        // The header names its balance, date, payment and next payment.
        listOf(R.string.myaccounts_details_heading_current_balance, R.string.myaccounts_details_heading_as_of, R.string.myaccounts_details_heading_you_are_paying,
            R.string.myaccounts_details_mortgage_heading_next_payment).map { app.getString(it) }.forEach { assertTrue("$it in $shown", it in shown(activity.window.decorView)) }
        // The tabs stand above the pager, and the account information's four title and value pairs one under another.
        assertTrue(activity.findViewById<View>(R.id.tab_layout).bottom <= activity.findViewById<View>(R.id.pager).top)
        val quad = activity.findViewById<RecyclerView>(R.id.root).getChildAt(0)
        val cells = listOf(R.id.first_title_container, R.id.second_title_container, R.id.third_title_container, R.id.fourth_title_container).map { quad.findViewById<View>(it) }
        assertTrue(cells.sortedBy { it.top }.zipWithNext().all { (above, below) -> above.height > 0 && below.top >= above.bottom })
        // Each card's title stands above its rows, and a year's card is as tall as its rows (scrolled to, as a user scrolls).
        assertTrue(quad.findViewById<View>(R.id.title).bottom <= cells.minOf { it.top })
        activity.findViewById<RecyclerView>(R.id.root).scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        val year = textViews(activity.window.decorView).first { it.text == app.getString(R.string.myaccounts_details_mortgage_annual_summary_header_title, "2023") }
        val card = year.parent as View
        assertTrue(year.bottom <= card.findViewById<View>(R.id.principle_label).top && card.height == card.findViewById<View>(R.id.annual_summary_divider_bottom).bottom)
    }

    /** What the sign-on leaves: the app configuration and the mortgage account m1. */
    private fun signOn() {
        FetchAppConfigRequest(RequestName.APP_CONFIG).onSuccessfulResponse(ByteArrayInputStream("""{"featuresDisabled":[]}""".toByteArray()))
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"m1","number":"7654321","currency":"CAD","balance":"250000.00","capabilities":[],
               "displayAttributes":{"name":"Home mortgage"},"categorization":{"category":"CREDIT","subCategory":"MORTGAGE"}}],"meta":{}}""".toByteArray()))
    }

    /** The account information shows the balance the server projects at maturity, not the balance owed today. */
    @Test
    @Config(qualifiers = "h900dp")
    fun accountInformationShowsTheMaturityBalance() {
        signOn()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.substringBefore('?').endsWith("/accountDetails/m1")) MockResponse().setBody(
                    """{"accountDetails":{"accountId":"m1","id":"m1","details":{"asOfDate":"2024-05-01","paymentFrequency":"MONTHLY",
                       "balance":{"amount":"250000.00","currency":"CAD"},"maturityBalance":{"amount":"180000.00","currency":"CAD"}}}}""")
                else MockResponse().setResponseCode(404)
        }
        val activity = open("m1")
        val info = { shown(activity.findViewById<RecyclerView>(R.id.root).getChildAt(0) ?: activity.window.decorView) }
        repeat(600) { if (info().none { "180,000.00" in it }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(info().toString(), info().any { "180,000.00" in it })
    }

    /** Details that failed once are fetched again when the screen comes back, and its header then shows them. */
    @Test
    fun detailsThatFailedAreFetchedAgainOnReturn() {
        signOn()
        var calls = 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (!request.path!!.substringBefore('?').endsWith("/accountDetails/m1")) MockResponse().setResponseCode(404)
                else if (calls++ == 0) MockResponse().setResponseCode(500)
                else MockResponse().setBody("""{"accountDetails":{"accountId":"m1","id":"m1","details":{"asOfDate":"2024-05-01",
                    "paymentAmount":{"amount":"1234.56","currency":"CAD"},"paymentFrequency":"MONTHLY","nextPaymentDate":"2024-06-01"}}}""")
        }
        val activity = open("m1")
        generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { "/accountDetails/" in it.path!! }
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

        opened.last().pause().resume()
        repeat(200) { if (shown(activity.window.decorView).none { "1,234.56" in it }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(shown(activity.window.decorView).toString(), shown(activity.window.decorView).any { "1,234.56" in it })
    }

    /** A renewal in processing shows its banner, and tapping it opens the renewal's progress at its second step. */
    @Test
    fun renewalBannerOpensTheRenewalsProgress() {
        signOn()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = request.path!!.substringBefore('?').let { path ->
                when {
                    path.endsWith("/accountDetails/m1") -> MockResponse().setBody("""{"accountDetails":{"accountId":"m1","id":"m1","details":{"summaries":[]}}}""")
                    path.endsWith("/renewalStatus/m1") -> MockResponse().setBody(
                        """{"loanNumber":"L1","eligibility":true,"awaitingSignature":false,"processing":true,"renewed":false,"rateCode":"R",
                           "rateType":"F","productCode":"P","paymentAmount":1200.00,"paymentFrequency":"12","newFirstPaymentDate":"2024-06-01",
                           "quotedRate":5.25,"discretionaryPricing":0}""")
                    path.endsWith("/mortgage/products") -> MockResponse().setBody("""{"RP":{"productName":"5 year fixed","value":"5F","rateCode":"R","productCode":"P","rateType":"F"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val activity = open("m1")
        val title = app.getString(R.string.accounts_details_mortgage_renewal_banner_title)
        repeat(100) { if (title !in shown(activity.window.decorView)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(shown(activity.window.decorView).toString(), title in shown(activity.window.decorView))

        activity.findViewById<View>(R.id.info_banner).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val renewal = host.childFragmentManager.fragments.filterIsInstance<AccountDetailsMortgageRenewalFragment>().single()
        val shownInSheet = shown(renewal.requireView())
        // The progress names its three steps.
        listOf(app.getString(R.string.accounts_details_mortgage_renewal_instruction_step_2), "5 year fixed", app.getString(R.string.accounts_details_mortgage_renewal_awaiting_signature),
            app.getString(R.string.accounts_details_mortgage_renewal_processing), app.getString(R.string.accounts_details_mortgage_renewal_renewed))
            .forEach { assertTrue("$it in $shownInSheet", it in shownInSheet) }
    }

    /** The payments tab lists the payments the server sends for the mortgage, each under its date with its values named (a phone: the header stands above the tab). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun paymentsTabListsTheMortgagesPayments() {
        signOn()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.substringBefore('?').endsWith("/mortgagePayments")) MockResponse().setBody(
                    """{"mortgagePayments":[{"paymentDate":"2024-04-01","totalAmount":{"amount":"1876.54","currency":"CAD"}}],
                       "meta":{"limit":6,"offset":0,"hasNext":false}}""")
                else MockResponse().setResponseCode(404)
        }
        val activity = open("m1")

        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager).setCurrentItem(1, false)
        repeat(100) { if (shown(activity.window.decorView).none { "1,876.54" in it }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        assertTrue(shown(activity.window.decorView).toString(), shown(activity.window.decorView).any { "1,876.54" in it })
        val amount = textViews(activity.window.decorView).first { it.text.toString() == app.getString(R.string.myaccounts_details_mortgage_amount) }
        assertTrue(shown(activity.window.decorView).toString(), app.getString(R.string.myaccounts_details_mortgage_principal) in shown(activity.window.decorView))
        val date = textViews(activity.window.decorView).first { "2024" in it.text }
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("${date.height} ${y(date)} ${y(amount)}", date.height >= date.lineHeight && y(date) + date.height <= y(amount))
        val payments = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.firstOrNull { "/mortgagePayments" in it.path!! }
        assertEquals("m1", payments?.requestUrl?.queryParameter("accountId"))
    }
}
