package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import java.io.ByteArrayInputStream

/** The jobs of an account's details screens past their opening: transactions load from the server and a tapped row opens its details; an investment's details load from the server; a service requests row opens its page. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsJobsTest {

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
        server.shutdown()
        stopKoin()
    }

    /** Leaves the account in the manager as the sign-on's accounts call does. */
    private fun account(category: String, subCategory: String): Account {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"1234567","currency":"CAD","balance":"10.00","capabilities":[],"status":"ACTIVE",
               "displayAttributes":{"name":"Account"},"categorization":{"category":"$category","subCategory":"$subCategory"}}],"meta":{}}""".toByteArray()))
        return AccountsManager.getInstance().cache.accountsList.first()
    }

    /** The server answers the path with the body, and anything else with 404; returns the paths asked. */
    private fun answer(vararg pathAndBody: String): MutableList<String> {
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                asked += request.path!!
                val match = pathAndBody.toList().chunked(2).firstOrNull { request.path!!.startsWith(it[0]) }
                return match?.let { MockResponse().setBody(it[1]) } ?: MockResponse().setResponseCode(404)
            }
        }
        return asked
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(50) { value()?.let { return it }; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        return value()!!
    }

    private fun <T : Activity> details(type: Class<T>, account: Account): T {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        return Robolectric.buildActivity(type, AccountDetailsActivity.createIntent(caller, account, false, false)).setup().also { opened += it }.get()
    }

    private fun lists(view: View): List<ListView> =
        (if (view is ListView) listOf(view) else emptyList()) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())

    /** Taps the row's tapped view, once the server's transactions fill the list, on the row as the list draws it (the account's summary leaves the list no height here). */
    private fun tapRow(activity: Activity, description: String, tapped: Int) {
        val (list, position) = waitFor {
            lists(activity.window.decorView).firstNotNullOfOrNull { list ->
                (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? Transaction)?.description == description }?.let { list to it }
            }
        }
        list.adapter.getView(position, null, list).findViewById<View>(tapped).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun creditCardTransactionRowOpensItsMerchantInfo() {
        val account = account("CREDIT", "CREDIT_CARD")
        answer("//transactions", """{"transactions":[{"fitId":"f1","date":"2026-12-01","postedDate":"2026-12-01","debit":"4.50",
            "descriptionLine1":"COFFEE SHOP","transactionDescription":"COFFEE SHOP"}],"meta":{}}""")
        val activity = details(AccountDetailsCreditCardActivity::class.java, account)
        tapRow(activity, "COFFEE SHOP", R.id.row_extras)
        val info = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MerchantInfoFragment>().firstOrNull() }
        assertEquals("f1", info.viewModel.getActiveTransaction().fitId)
    }

    @Test
    fun depositChequeRowOpensTheChequeDetails() {
        val account = account("DEPOSIT", "CHEQUING")
        val asked = answer("//transactions", """{"transactions":[{"id":"t1","fitId":"f1","date":"2026-12-01","postedDate":"2026-12-01","debit":"50.00",
            "transactionDescription":"CHEQUE 12","showChequeImage":true}],"meta":{}}""",
            "//cheques/", """{"id":"t1"}""")
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        tapRow(activity, "CHEQUE 12", R.id.extra_group)
        waitFor { asked.firstOrNull { it.startsWith("//cheques/") } }
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(AccountDfaHelperActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun depositTransactionsLoadTheNextPageAtTheEndOfTheList() {
        val account = account("DEPOSIT", "CHEQUING")
        val row = { id: String, text: String -> """{"id":"$id","fitId":"$id","date":"2026-12-01","postedDate":"2026-12-01","debit":"5.00","transactionDescription":"$text"}""" }
        // The first page says more follow; the next page is asked from the first page's end.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (!request.path!!.startsWith("//transactions")) MockResponse().setResponseCode(404)
                else if ("offset=0&" in request.path!! || request.path!!.endsWith("offset=0")) MockResponse().setBody("""{"transactions":[${row("t1", "FIRST PAGE")}],"meta":{"hasNext":true}}""")
                else MockResponse().setBody("""{"transactions":[${row("t2", "NEXT PAGE")}],"meta":{"hasNext":false}}""")
        }
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        val list = waitFor { lists(activity.window.decorView).firstOrNull { list -> (0 until list.adapter.count).any { (list.adapter.getItem(it) as? Transaction)?.description == "FIRST PAGE" } } }
        // The user scrolls to the list's end: a screen tall enough to show it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        waitFor { (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? Transaction)?.description == "NEXT PAGE" } }
    }

    @Test
    fun searchedKeywordFetchesTheMatchingTransactions() {
        val asked = answer("//transactions", """{"transactions":[],"meta":{}}""")
        val caller = details(AccountDetailsDepositActivity::class.java, account("DEPOSIT", "CHEQUING"))
        caller.launchSearchTransactions()
        val started = shadowOf(caller).nextStartedActivityForResult
        val search = Robolectric.buildActivity(AccountDfaHelperActivity::class.java, started.intent).setup().also { opened += it }.get()
        val form = search.supportFragmentManager.fragments.filterIsInstance<com.norledex.app.modules.accounts.fragments.SearchTransactionFragment>().single()
        form.keywordComponent.contentView.text = "COFFEE"
        form.requireView().findViewById<View>(R.id.buttonbar).findViewById<View>(R.id.positive).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The search screen's answer reaches the details, which ask the server for the keyword.
        shadowOf(caller).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitFor { asked.firstOrNull { it.startsWith("//transactions") && "keyword=COFFEE" in it } }
    }

    @Test
    fun investmentDrillDownShowsItsHoldingsFromTheServer() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"i1","number":"7654321","currency":"CAD","balance":"10.00","capabilities":[],"status":"ACTIVE","displayAttributes":{"name":"Fund"},
               "categorization":{"category":"NON_REGISTERED_INVESTMENT","subCategory":"MUTUAL_FUND","holding":"CIPS"}}],"meta":{}}""".toByteArray()))
        answer("/ebm-ai/api/v1/json/accountDetails/i1", """{"accountDetails":{"accountId":"i1","id":"d1","details":{"accountNumber":"7654321","dateAsOf":"2026-12-14","accountStatus":1,"accountType":1,
            "cadExchangeRate":1.0,"cash":[],"estate":false,"intrustFor":false,"jointSurvivorType":"","lockedIn":false,"recipientCode":1,"restricted":false,"spousal":false,
            "successorElected":false,"cadMarketValue":{"currency":"CAD","amount":2500.0},"portfolioDetails":[{"currency":"CAD",
            "portfolioList":[{"investmentDescription":"Balanced Fund","code":"CIB123"}],"totalMarketValue":{"currency":"CAD","amount":2500.0}}]}}}""")
        val activity = Robolectric.buildActivity(CipsDrillDownActivity::class.java, android.content.Intent(app, CipsDrillDownActivity::class.java).putExtra("KEY_ACCOUNT", "i1"))
            .setup().also { opened += it }.get()
        val compose = waitFor {
            com.norledex.app.ComposeMainDispatcher.revive()
            composeView(activity.window.decorView)?.takeIf { texts(it).any { text -> "2,500.00" in text } }
        }
        assertTrue(texts(compose).toString(), texts(compose).any { "Balanced Fund" in it })
    }

    @Test
    fun creditCardServiceRequestsFaqRowOpensTheCardFaqPage() {
        val activity = details(AccountDetailsCreditCardActivity::class.java, account("CREDIT", "CREDIT_CARD"))
        // The details' service requests button.
        activity.findViewById<View>(R.id.account_details_fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.accountDetailsDsrFragment!!
        sheet.fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = sheet.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        // A web page pauses the session timers, which WorkManager runs.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        recycler.findViewHolderForItemId(R.id.faq.toLong())!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        assertEquals(activity.getString(R.string.dsr_credit_card_faq_url), started.dataString)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeView(view: View): androidx.compose.ui.platform.ViewRootForTest? = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> view.also { it.measureAndLayoutForTest() }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(root: androidx.compose.ui.platform.ViewRootForTest): List<String> = root.semanticsOwner.getAllSemanticsNodes(true)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
