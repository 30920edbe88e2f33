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
import com.norledex.app.fingerTap
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment
import com.norledex.ebanking.api.RequestName
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Entitlements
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayInputStream

/** The jobs of an account's details screens past their opening: transactions load from the server and a tapped row opens its details; an investment's details load from the server; a service requests row opens its page; a statement is fetched and opened; the transaction questions and the card management rows open their pages. */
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
        BANKING.getSessionInfo().setUser(null)
        BANKING.getSessionInfo().setAccountContent(null)
        com.norledex.ebanking.models.config.RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD.actionabled = false
        com.norledex.ebanking.models.config.RolloutServices.Feature.REDEEM_WITH_POINTS.actionabled = false
        com.norledex.ebanking.models.config.RolloutServices.Feature.INSTALLMENT_PAYMENT.actionabled = false
        com.norledex.ebanking.models.config.RolloutServices.Feature.REDEEM_CASH_BACK.actionabled = false
        BANKING.getSessionInfo().setRolloutServices(null)
        server.shutdown()
        // FileProvider keeps each authority's roots in a static map, holding this test's data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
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
        repeat(300) { value()?.let { return it }; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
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

    /** A purchase the card's points can pay for: its merchant info's redeem row opens the redemption; with the terms accepted, Redeem sends it and the confirmation shows its reference. */
    @Test
    fun aPurchaseIsPaidWithPointsAndConfirmed() {
        com.norledex.ebanking.models.config.RolloutServices.Feature.REDEEM_WITH_POINTS.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(com.norledex.ebanking.models.config.RolloutServices().apply {
            setFeaturesToShow(listOf(com.norledex.ebanking.models.config.RolloutServices.Feature.REDEEM_WITH_POINTS)) })
        answer("//transactions", """{"transactions":[{"id":"t1","accountId":"a1","fitId":"f1","date":"2026-12-01","postedDate":"2026-12-01","debit":"4.50",
            "descriptionLine1":"COFFEE SHOP","transactionDescription":"COFFEE SHOP","swpRedemptionStatus":"ELIGIBLE","swpRedemptionAmountPoints":450,"swpRedemptionAmountDollars":4.50}],"meta":{}}""",
            "//swpRedemptions", """{"id":"t1","accountId":"a1","swpRedemptionAmountPoints":450,"swpRedemptionAmountDollars":4.50,"swpConfRefNumber":"REF77",
            "swpAvailablePointsBalance":1234,"swpRedemptiontimestamp":"2026-12-19T10:00:00-05:00"}""")
        val activity = details(AccountDetailsCreditCardActivity::class.java, account("CREDIT", "CREDIT_CARD"))
        tapRow(activity, "COFFEE SHOP", R.id.row_extras)
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MerchantInfoFragment>().firstOrNull()?.view }.findViewById<View>(R.id.rel_redeem_with_points).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val redeem = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<com.norledex.app.modules.accounts.fragments.RedeemWithPointsDetailsFragment>().firstOrNull()?.view }
        redeem.findViewById<View>(R.id.terms_and_conditions_checkbox).performClick()
        redeem.findViewById<View>(R.id.positive).performClick()

        val confirmation = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<com.norledex.app.modules.accounts.fragments.RedeemWithPointsConfirmationFragment>().firstOrNull()?.contentBinding }
        val post = generateSequence { server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS) }.first { it.path!!.startsWith("//swpRedemptions") }
        val body = post.body.readUtf8()
        assertTrue(body, post.method == "POST" && "\"id\":\"t1\"" in body && "\"accountId\":\"a1\"" in body && "\"termsAndConditionsFlag\":true" in body)
        assertTrue(confirmation.referenceNumber.text.toString(), "REF77" in confirmation.referenceNumber.text)
        // The confirmation's rows name what they show, and its note has words.
        for (words in listOf(R.string.myaccounts_details_points_confirmation_statement_credit, R.string.myaccounts_details_points_confirmation_points_redeemed,
                R.string.myaccounts_details_points_confirmation_points_remaining, R.string.myaccounts_details_points_confirmation_date, R.string.myaccounts_details_points_confirmation_note))
            assertTrue(shownTexts(confirmation.root).contains(app.getString(words)))
        // Read from the top, the points remaining and the date stand under their labels.
        val read = shownTextViews(confirmation.root).sortedBy { IntArray(2).also(it::getLocationOnScreen)[1] }.map { it.text.toString() }.filter { it.isNotEmpty() }
        assertEquals(read.toString(), "1,234", read[read.indexOf(app.getString(R.string.myaccounts_details_points_confirmation_points_remaining)) + 1])
        assertTrue(read.toString(), "December 19, 2026" in read[read.indexOf(app.getString(R.string.myaccounts_details_points_confirmation_date)) + 1])
    }

    /** A cash back card's header shows its cash back with the redeem row, which opens the cash back redemption for the card's balance. */
    @Test
    fun cashBackRedeemRowOpensTheRedemption() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":["CASHBACK_ELIGIBLE"],"status":"ACTIVE",
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        com.norledex.ebanking.models.config.RolloutServices.Feature.REDEEM_CASH_BACK.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(com.norledex.ebanking.models.config.RolloutServices().apply {
            setFeaturesToShow(listOf(com.norledex.ebanking.models.config.RolloutServices.Feature.REDEEM_CASH_BACK)) })
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = com.norledex.ebanking.models.UserProfile() })
        answer("//accountDetails", """{"accountDetails":{"id":"d1","accountId":"a1","details":{"productNameKey":"CARDMPADT","points":{"type":"CASHBACK_DOLLARS","balance":75.0,"displayValue":"75.00"}}}}""")
        val activity = details(AccountDetailsCreditCardActivity::class.java, AccountsManager.getInstance().cache.accountsList.first())

        val redeem = waitFor { activity.findViewById<View>(R.id.redeem_points)?.takeIf { it.isShown } }
        redeem.performClick()
        val started = waitFor { shadowOf(activity).nextStartedActivityForResult }.intent
        assertEquals(com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionActivity::class.java.name, started.component?.className)
        assertEquals(listOf<Any?>("a1", 75.0f), listOf(started.getStringExtra("KEY_CASH_BACK_ACCOUNT_ID"), started.getFloatExtra("KEY_CASH_BACK_BALANCE", 0f)))
    }

    /** A purchase the server prechecks for instalments: its merchant info's instalment link asks for the card's plans, then opens the purchase's plan options. */
    @Test
    fun aPrecheckedPurchasesInstalmentLinkOpensItsPlanOptions() {
        com.norledex.ebanking.models.config.RolloutServices.Feature.INSTALLMENT_PAYMENT.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(com.norledex.ebanking.models.config.RolloutServices().apply {
            setFeaturesToShow(listOf(com.norledex.ebanking.models.config.RolloutServices.Feature.INSTALLMENT_PAYMENT)) })
        val asked = answer("//transactions", """{"transactions":[{"id":"t1","accountId":"a1","fitId":"f1","date":"2026-12-01","postedDate":"2026-12-01","debit":"600.00",
            "descriptionLine1":"SOFA STORE","transactionDescription":"SOFA STORE"}],"meta":{}}""",
            "//installmentPrecheckedTransactions", """{"installmentPrecheckedTransactions":[{"id":"p1","fitId":"f1","installmentPaymentStatus":"CHECK"}]}""",
            "//dalteTra", """{"dalteTra":[]}""")
        val activity = details(AccountDetailsCreditCardActivity::class.java, account("CREDIT", "CREDIT_CARD"))
        // The precheck's answer marks the listed purchase; a tap before it finds no instalment link.
        waitFor { lists(activity.window.decorView).flatMap { list -> (0 until list.adapter.count).map { list.adapter.getItem(it) } }
            .firstOrNull { (it as? Transaction)?.transactionPrecheckStatus == com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus.CHECK } }
        tapRow(activity, "SOFA STORE", R.id.row_extras)
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MerchantInfoFragment>().firstOrNull()?.view }.findViewById<View>(R.id.extra_description_section).performClick()

        val started = waitFor { shadowOf(activity).nextStartedActivityForResult }.intent
        assertTrue(asked.toString(), asked.any { it.startsWith("//dalteTra") })
        assertEquals("com.norledex.mobi.android.INSTALLMENT_PAYMENTS", started.action)
        assertTrue(started.extras.toString(), started.getStringExtra("INSTALLMENT_PAYMENTS_EXTRAS")!!.endsWith("://dalteTra?accountId=a1&fitId=f1&tab=transactions"))
    }

    @Test
    fun depositChequeRowOpensTheChequeDetails() {
        val account = account("DEPOSIT", "CHEQUING")
        val asked = answer("//transactions", """{"transactions":[{"id":"t1","fitId":"f1","date":"2026-12-01","postedDate":"2026-12-01","debit":"50.00",
            "transactionDescription":"CHEQUE 12","showChequeImage":true}],"meta":{}}""",
            "//cheques/", """{"id":"t1"}""")
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        // The row says that its cheque can be viewed.
        val (list, position) = waitFor { lists(activity.window.decorView).firstNotNullOfOrNull { list ->
            (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? Transaction)?.description == "CHEQUE 12" }?.let { list to it } } }
        val cheque = list.adapter.getView(position, null, list).findViewById<TextView>(R.id.cheque)
        assertEquals(activity.getString(R.string.view_cheque), cheque.text.toString())
        tapRow(activity, "CHEQUE 12", R.id.extra_group)
        waitFor { asked.firstOrNull { it.startsWith("//cheques/") } }
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(AccountDfaHelperActivity::class.java.name, started.component!!.className)
    }

    /** A deposit account's smart savings progress shows in its header, whose info button explains the e-savings reward. */
    @Test
    fun smartSavingsInfoButtonExplainsTheReward() {
        answer("//accountDetails", """{"accountDetails":{"id":"d1","accountId":"a1","details":{"smartSavingsProgressDetails":
            {"balanceGrowthAmount":"120.50","balanceGrowthPercentage":"60","status":"AVAILABLE","targetAmount":"200"}}}}""")
        val activity = details(AccountDetailsDepositActivity::class.java, account("DEPOSIT", "SAVINGS"))

        val info = waitFor { activity.findViewById<View>(R.id.info_interest)?.takeIf { it.isShown } }
        assertEquals(60, activity.findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.progressBarSavings).progress)
        info.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val help = waitFor { activity.supportFragmentManager.findFragmentByTag("dialog_launch_contextual_help")?.view }
        val texts = generateSequence(listOf(help)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().mapNotNull { (it as? TextView)?.text?.toString() }.toList()
        assertTrue(texts.toString(), activity.getString(R.string.e_savings_rewards_more_info_title) in texts)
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

    /** The client leaves the screen before the server answers its transactions: back on the screen, the answer is listed. */
    @Test
    fun transactionsAnsweredWhileTheScreenIsAwayAreListedOnItsReturn() {
        val account = account("DEPOSIT", "CHEQUING")
        val release = java.util.concurrent.CountDownLatch(1)
        val served = java.util.concurrent.atomic.AtomicBoolean()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!request.path!!.startsWith("//transactions")) return MockResponse().setResponseCode(404)
                release.await(20, java.util.concurrent.TimeUnit.SECONDS)
                served.set(true)
                return MockResponse().setBody("""{"transactions":[{"id":"t1","fitId":"t1","date":"2026-12-01","postedDate":"2026-12-01","debit":"5.00","transactionDescription":"WHILE AWAY"}],"meta":{}}""")
            }
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }
        val screen = Robolectric.buildActivity(AccountDetailsDepositActivity::class.java, AccountDetailsActivity.createIntent(caller.get(), account, false, false))
            .setup().also { opened += it }
        // The client switches to another app: no screen of this one is shown.
        caller.pause().stop()
        screen.pause().stop()
        release.countDown()
        waitFor { served.get().takeIf { it } }
        // The answer is read and its task finishes while the screen is away.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        screen.start().resume()
        waitFor { lists(screen.get().window.decorView).firstOrNull { list -> (0 until list.adapter.count).any { (list.adapter.getItem(it) as? Transaction)?.description == "WHILE AWAY" } } }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
    fun searchedKeywordFetchesTheMatchingTransactions() {
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        // Only the search's request finds the transaction.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = request.path!!.also { asked += it }.let { path ->
                if (!path.startsWith("//transactions")) MockResponse().setResponseCode(404)
                else MockResponse().setBody("""{"transactions":[${if ("keyword=COFFEE" in path) """{"id":"t1","fitId":"t1","date":"2026-12-01","postedDate":"2026-12-01","debit":"4.50","transactionDescription":"COFFEE SHOP"}""" else ""}],"meta":{}}""")
            }
        }
        val caller = details(AccountDetailsDepositActivity::class.java, account("DEPOSIT", "CHEQUING"))
        // The client searches a list already loaded (a result that finds the first load still out is left to that load).
        waitFor { caller.takeIf { it.hasTransactions() } }
        caller.launchSearchTransactions()
        val started = shadowOf(caller).nextStartedActivityForResult
        val search = Robolectric.buildActivity(AccountDfaHelperActivity::class.java, started.intent).setup().also { opened += it }.get()
        val form = search.supportFragmentManager.fragments.filterIsInstance<com.norledex.app.modules.accounts.fragments.SearchTransactionFragment>().single()
        // The keyword is typed in the field under its heading, above its hint.
        val heading = views(search.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == app.getString(R.string.myaccounts_search_transactions_heading_keyword) }
        val field = (heading.parent as ViewGroup).getChildAt((heading.parent as ViewGroup).indexOfChild(heading) + 1) as com.norledex.framework.views.component.SimpleComponentView
        assertTrue(views(search.window.decorView).any { it.isShown && it is TextView && it.text.toString() == app.getString(R.string.myaccounts_search_transactions_keyword_hint) })
        field.contentView.requestRectangleOnScreen(android.graphics.Rect(0, 0, field.contentView.width, field.contentView.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(field.contentView.fingerTap() && field.contentView.onCheckIsTextEditor() && field.contentView.hasFocus())
        field.contentView.text = "COFFEE"
        // The search's type and method fields show their titles once their lists are in.
        waitFor { views(search.window.decorView).filterIsInstance<com.norledex.framework.views.component.SpinnerComponentView>().filter { it.isShown }.map { it.title.toString() }
            .takeIf { it.containsAll(listOf(app.getString(R.string.myaccounts_search_transactions_heading_transaction_type), app.getString(R.string.myaccounts_search_transactions_heading_transaction_method))) } }
        assertEquals(app.getString(R.string.cancel), form.requireView().findViewById<View>(R.id.buttonbar).findViewById<TextView>(R.id.negative).text.toString())
        views(search.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == app.getString(R.string.search) }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The search screen's answer reaches the details, which ask the server for the keyword.
        shadowOf(caller).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitFor { asked.firstOrNull { it.startsWith("//transactions") && "keyword=COFFEE" in it } }
        // The matching transaction is listed.
        waitFor { lists(caller.window.decorView).firstOrNull { list -> (0 until list.adapter.count).any { (list.adapter.getItem(it) as? Transaction)?.description == "COFFEE SHOP" } } }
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

    /** An account read back from its saved form (a screen's arguments restored after the process was ended) still names itself and shows its balance. */
    @Test
    fun anAccountReadBackFromItsSavedFormStillNamesItself() {
        val account = account("DEPOSIT", "CHEQUING")
        val saved = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).writeObject(account) }.toByteArray()
        val restored = java.io.ObjectInputStream(ByteArrayInputStream(saved)).readObject() as Account
        assertEquals(account.displayName, restored.displayName)
        assertEquals(account.formattedBalance.toString(), restored.formattedBalance.toString())
    }

    /** A deposit account's statement link opens the statements screen; its Continue asks the server for the month chosen in its Month and Year fields and opens it as a PDF; its other button reads Cancel. */
    @Test
    fun eStatementOfTheChosenMonthOpensAsAPdf() {
        BANKING.getSessionInfo().setUser(User().apply { entitlements = listOf(Entitlements.VIEW_ESTATEMENT) })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"1234567","currency":"CAD","balance":"10.00","capabilities":["VIEW_TRANSACTIONS_MONTHLY"],"status":"ACTIVE",
               "displayAttributes":{"name":"Account"},"categorization":{"category":"DEPOSIT","subCategory":"CHEQUING"}}],"meta":{}}""".toByteArray()))
        val asked = answer("//eStatements", "%PDF-1.4 statement")
        val caller = details(AccountDetailsDepositActivity::class.java, AccountsManager.getInstance().cache.accountsList.first())
        row(caller.informationFragment.recyclerView, R.id.deposit_account_e_statement_link).findViewById<View>(R.id.button_header).performClick()
        val started = shadowOf(caller).nextStartedActivity
        val screen = Robolectric.buildActivity(AccountDfaHelperActivity::class.java, started).setup().also { opened += it }.get()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment>().single()
        spinnerTitled(screen, app.getString(R.string.month)).setSelection(2)
        val year = spinnerTitled(screen, app.getString(R.string.year)).selectedItem.toString()
        assertEquals(app.getString(R.string.cancel), form.getButtonToolbar().findViewById<TextView>(R.id.negative).text.toString())
        form.getButtonToolbar().findViewById<View>(R.id.positive).performClick()
        val path = waitFor { asked.firstOrNull { it.startsWith("//eStatements") } }
        assertTrue(path, "accountId=a1" in path && "month=3" in path && "year=$year" in path)
        val viewer = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(android.content.Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    /** A TFSA whose statements can be shown heads its transactions with the statements button; a finger on it opens the statements screen. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun tfsaTransactionsStatementsButtonOpensTheStatements() {
        BANKING.getSessionInfo().setUser(User().apply { entitlements = listOf(Entitlements.VIEW_ESTATEMENT) })
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"1234567","currency":"CAD","balance":"10.00","capabilities":["VIEW_TRANSACTIONS_MONTHLY"],"status":"ACTIVE",
               "displayAttributes":{"name":"Account"},"categorization":{"category":"DEPOSIT","subCategory":"SAVINGS","taxPlan":"TFSA"}}],"meta":{}}""".toByteArray()))
        val caller = details(AccountDetailsListActivity::class.java, AccountsManager.getInstance().cache.accountsList.first())
        shadowOf(Looper.getMainLooper()).idle()
        val container = caller.findViewById<View>(R.id.search_bar).findViewById<View>(R.id.view_estatements_outer_container)
        assertTrue(container.findViewById<View>(R.id.view_estatements).fingerTap())
        val screen = Robolectric.buildActivity(AccountDfaHelperActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        assertTrue(screen.supportFragmentManager.fragments.any { it is com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment })
    }

    /** The transactions' question link of a deposit account, shown with its words, lists the questions the server answers; a question's link opens its bank page. */
    @Test
    fun transactionQuestionLinkOpensItsBankPage() {
        val account = account("DEPOSIT", "CHEQUING")
        val text = { value: String -> """{"en":"$value","fr":"$value"}""" }
        answer("//transactions", """{"transactions":[],"meta":{}}""",
            "/ebm-resources/public/client/mobile/content/", """{"questions":[{"heading":${text("Unknown charge?")},"description":${text("Check the merchant.")},
                "link":{"text":${text("Dispute it")},"url":${text("https://www.norledex.com/dispute")}}}]}""")
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        val transactions = waitFor { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.norledex.app.modules.accounts.fragments.TransactionsListFragment>().firstOrNull()?.questionAboutTransactionsView }
        assertEquals(activity.getString(R.string.account_details_question_about_your_transactions), (transactions as TextView).text.toString())
        transactions.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val questions = activity.supportFragmentManager.findFragmentByTag("TransactionsQuestionsFragment")!!
        val recycler = questions.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        val row = waitFor {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            recycler.layout(0, 0, 1080, recycler.measuredHeight)
            recycler.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<TextView>(R.id.header).text == "Unknown charge?" }
        }
        row.findViewById<View>(R.id.linkText).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", started.action)
        assertEquals("https://www.norledex.com/dispute", started.extras!!.getString(com.norledex.android.mobi.banking.modules.web.WebFragment.ARG_URL))
    }

    /** A primary card's summary opens its card management, whose lost or stolen card row asks the server whether the card can be replaced. */
    @Test
    fun cardManagementLostStolenRowAsksForTheReplacementEvaluation() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],"status":"ACTIVE","details":{"cardHolderType":"PRIMARY"},
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        // Replacing a lost or stolen card is rolled out.
        com.norledex.ebanking.models.config.RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(com.norledex.ebanking.models.config.RolloutServices().apply {
            setFeaturesToShow(listOf(com.norledex.ebanking.models.config.RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD)) })
        // The card's product, as the session's account content describes it.
        BANKING.getSessionInfo().setAccountContent(com.google.gson.Gson().fromJson("""{"cardProducts":{"GOLD":{"cardName":{"en":"Gold","fr":"Or"}}}}""",
            com.norledex.ebanking.models.AccountContent::class.java))
        val asked = answer("//accountDetails", """{"accountDetails":{"id":"d1","accountId":"a1","details":{"productNameKey":"GOLD"}}}""")
        val activity = details(AccountDetailsCreditCardActivity::class.java, AccountsManager.getInstance().cache.accountsList.first())
        val summary = waitFor { activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment>().firstOrNull()?.recyclerView }
        row(summary, R.id.credit_card_management_link).findViewById<View>(R.id.component).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val management = activity.supportFragmentManager.fragments.filterIsInstance<com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment>().single()
        row(management.requireView().findViewById(R.id.recycler), R.id.credit_card_replace_lost_stolen_card_link).findViewById<View>(R.id.component).performClick()
        waitFor { asked.firstOrNull { it.startsWith("//lostStolenReplacementEvaluations?accountId=a1") } }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The spinner of the screen's shown field titled [title]. */
    private fun spinnerTitled(activity: Activity, title: String) = views(activity.window.decorView)
        .filterIsInstance<com.norledex.framework.views.component.SpinnerComponentView>().single { it.isShown && it.title.toString() == title }.spinner

    /** The row of the list whose item id is given, scrolled to as the user scrolls down to it. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, id: Int): View = waitFor {
        (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)?.takeIf { it.itemId == id.toLong() }?.itemView
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeView(view: View): androidx.compose.ui.platform.ViewRootForTest? = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> view.also { it.measureAndLayoutForTest() }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    private fun shownTexts(v: View): List<String> = if (!v.isShown) emptyList() else listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownTexts(g.getChildAt(it)) } } ?: emptyList())

    private fun shownTextViews(v: View): List<TextView> = if (!v.isShown) emptyList() else listOfNotNull(v as? TextView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownTextViews(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: androidx.compose.ui.platform.ViewRootForTest): List<String> = root.semanticsOwner.getAllSemanticsNodes(true)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
