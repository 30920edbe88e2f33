package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.modules.accounts.TransactionBarGraphFragment
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/** The details screens of an account, opened as the accounts list opens them, with the account the sign-on left in the manager. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsScreensTest {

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
        RolloutServices.Feature.GPAY_DEBIT.actionabled = false
        BANKING.getSessionInfo().setRolloutServices(null)
        BANKING.getSessionInfo().setCardProfile(null)
        BANKING.getSessionInfo().userPreferences.defaultAccountId = null
        server.shutdown()
        stopKoin()
    }

    private fun json(id: String, category: String, subCategory: String, extra: String = "") =
        """{"id":"$id","number":"1234567$id","currency":"CAD","balance":"10.00","capabilities":[],"status":"ACTIVE",
            "displayAttributes":{"name":"Account $id"},"categorization":{"category":"$category","subCategory":"$subCategory"$extra}}"""

    /** Leaves the accounts in the manager as the sign-on's accounts call does, and returns the first. */
    private fun accounts(vararg json: String): Account {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream("""{"accounts":[${json.joinToString(",")}],"meta":{}}""".toByteArray()))
        return AccountsManager.getInstance().cache.accountsList.first()
    }

    private fun account(category: String, subCategory: String, extra: String = "") = accounts(json("a1", category, subCategory, extra))

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        return activity
    }

    /** The server answers the path (as the app's base URL joins it) with the body, and anything else with 404. */
    private fun answer(vararg pathAndBody: String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val match = pathAndBody.toList().chunked(2).firstOrNull { request.path!!.startsWith(it[0]) }
                return match?.let { MockResponse().setBody(it[1]) } ?: MockResponse().setResponseCode(404)
            }
        }
    }

    /** Lets the server's answers arrive (the network tasks run off the main thread). */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) { value()?.let { return it }; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        return value()!!
    }

    /** The details screen that the accounts list opens for the account. */
    private fun <T : Activity> details(type: Class<T>, account: Account): T =
        open(type, AccountDetailsActivity.createIntent(Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get(), account, false, false))

    /** The texts shown in views and in composables. */
    private fun shown(view: View): List<String> = when {
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        val shown = shown(activity.window.decorView)
        texts.forEach { assertTrue("$it in $shown", it in shown) }
    }

    @Test
    fun depositAccountShowsItsNameNumberAndBalance() {
        val account = account("DEPOSIT", "CHEQUING")
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        assertShows(activity, account.displayName, account.accountNumber, "$10.00")
        assertTrue(activity.findViewById<View>(R.id.fragment_header).height > 0)
        assertFalse(activity.findViewById<View>(R.id.back_button).isShown)
        assertFalse(app.getString(R.string.myaccounts_details_free_transaction_header) in shown(activity.window.decorView))
    }

    /** An account with billable transactions heads its transactions with the free transaction header. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun billableAccountsTransactionsShowTheFreeTransactionHeader() {
        answer("//transactions", """{"transactions":[{"id":"t1","fitId":"f1","date":"2026-12-01","postedDate":"2026-12-01","debit":"4.50","billableIndicator":"N","transactionDescription":"COFFEE SHOP"}],"meta":{}}""")
        val activity = details(AccountDetailsDepositActivity::class.java, accounts(json("a1", "DEPOSIT", "CHEQUING").replace("\"capabilities\":[]", "\"capabilities\":[\"VIEW_BILLABLE_TRANSACTIONS\"]")))
        assertTrue(textView(activity, app.getString(R.string.myaccounts_details_free_transaction_header)).height > 0)
    }

    /** A deposit screen recreated, as on a rotation, before its details came from the server still shows its balance. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun depositScreenRecreatedBeforeItsDetailsCameShowsItsBalance() {
        answer()
        val account = account("DEPOSIT", "CHEQUING")
        details(AccountDetailsDepositActivity::class.java, account)
        val recreated = opened.last().recreate().get() as Activity
        shadowOf(Looper.getMainLooper()).idle()
        assertShows(recreated, account.displayName, "$10.00")
    }

    /** A finger on the deposit header's toggle opens its details, where the overdraft limit and the funds on hold show under their labels. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun depositHeaderToggleShowsFundsOnHoldAndOverdraftUnderTheirLabels() {
        answer("//accountDetails", """{"accountDetails":{"id":"d1","accountId":"a1","details":{"fundsOnHold":{"amount":5.00,"currencyCode":"CAD"},"overdraftLimit":{"amount":500.00,"currencyCode":"CAD"}}}}""")
        val activity = details(AccountDetailsDepositActivity::class.java, account("DEPOSIT", "CHEQUING"))
        val onHold = activity.findViewById<ViewGroup>(R.id.funds_on_hold_group)
        waitFor { (onHold.getChildAt(1) as TextView).text.takeIf { "5.00" in it } }
        // The container's resize animations run as the window's frames are drawn, as a device draws them.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 720, android.graphics.Bitmap.Config.ARGB_8888))
        val frames = { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.window.decorView.draw(frame) } }
        frames()
        assertTrue(activity.findViewById<View>(R.id.details_container).height <= 1)
        assertTrue(textView(activity, app.getString(R.string.myaccounts_details_expand_collapse_details)).fingerTap())
        frames()
        listOf(R.string.myaccounts_details_funds_on_hold_title to onHold, R.string.myaccounts_details_overdraft_limit_title to activity.findViewById<ViewGroup>(R.id.overdraft_limit_group)).forEach { (label, group) ->
            val labelView = group.getChildAt(0) as TextView
            assertEquals(app.getString(label), labelView.text)
            assertTrue(labelView.isShown && labelView.height > 0 && group.bottom <= activity.findViewById<View>(R.id.details_container).height)
        }
    }

    /** A finger on the header's default account box, named by its words, makes the account the default one. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun defaultAccountBoxMakesTheAccountTheDefault() {
        BANKING.getSessionInfo().setCardProfile(com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile().apply { hashedCard = "hashed" })
        val capabilities = ""","capabilities":["TRANSFER_FROM","PAY_BILL","RDC","EMT_FROM","EMT_TO"]"""
        val account = accounts(json("a1", "DEPOSIT", "CHEQUING").replace(""""capabilities":[],""", capabilities.drop(1) + ","), json("a2", "DEPOSIT", "SAVINGS"))
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        val box = textView(activity, app.getString(R.string.myaccounts_details_default_account))
        box.requestRectangleOnScreen(android.graphics.Rect(0, 0, box.width, box.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(box.fingerTap())
        assertEquals("a1", BANKING.getSessionInfo().userPreferences.defaultAccountId)
    }

    private fun textView(activity: Activity, text: String): TextView = waitFor {
        generateSequence(listOf(activity.window.decorView)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?
    }

    @Test
    fun creditCardShowsItsSummaryAndTransactionsTabs() {
        val account = account("CREDIT", "CREDIT_CARD")
        val activity = details(AccountDetailsCreditCardActivity::class.java, account)
        assertShows(activity, account.displayName, app.getString(R.string.myaccounts_details_credit_card_tab_summary))
        // No empty strip under the bar: the back button and the choose-PIN banner stay hidden until the code shows them.
        listOf(R.id.back_button, R.id.choose_pin_header, R.id.disclaimer).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
    }

    @Test
    fun creditCardWithNoTransactionsShowsTheEmptyListMessage() {
        val account = account("CREDIT", "CREDIT_CARD")
        answer("//transactions", """{"transactions":[],"meta":{}}""")
        val activity = details(AccountDetailsCreditCardActivity::class.java, account)
        // The list fragment's empty view, titled with the empty-list message once the transactions reply arrives.
        val message = activity.format.errorFormatter.getFormattedApiError("0121")
        val title = waitFor { activity.findViewById<View>(android.R.id.empty)?.findViewById<TextView>(R.id.title)?.takeIf { it.text.toString() == message } }
        assertTrue(title.isShown)
    }

    private val funds = { amount: String -> """{"amount":"$amount","currency":"CAD"}""" }
    private val loanDetails = """{"accountDetails":{"id":"d1","accountId":"a1","details":{"amortizationPeriod":60,"disbursementDate":"2024-01-15",
            "loanRenewalDate":"2027-01-15","paymentFrequency":"MONTHLY","interestRate":5.5,"insuranceCoverages":[],"loanGuarantors":[],
            "nextPayment":{"paymentDate":"2027-01-01","principalAmount":${funds("300.00")},"interestAmount":${funds("50.00")},"insuranceAmount":${funds("0.00")}},
            "previousPayments":[{"paymentDate":"2026-12-01","totalAmount":${funds("345.67")},"principalAmount":${funds("295.67")},"interestAmount":${funds("50.00")},
            "insuranceAmount":${funds("0.00")},"accountTransit":"00123","accountNumber":"7654321"}]}}}"""

    /** The summary tab shows each value the server answers under its label. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun loanShowsItsSummaryTab() {
        val account = account("CREDIT", "LOAN")
        answer("//accountDetails", loanDetails)
        val activity = details(AccountDetailsLoanActivity::class.java, account)
        assertShows(activity, account.displayName, account.accountNumber, app.getString(R.string.myaccounts_details_loan_tab_summary),
            // The header names its payment and next payment.
            app.getString(R.string.myaccounts_details_heading_you_are_paying), app.getString(R.string.myaccounts_details_mortgage_heading_next_payment))
        // No empty banner stands under the bar.
        assertFalse(activity.findViewById<View>(R.id.activity_banner).isShown)
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        listOf(R.string.myaccounts_details_mortgage_interest_rate to app.getString(R.string.myaccounts_details_loan_formatted_interest_rate, "5.5"),
            R.string.myaccounts_details_loan_disbursement_date to "Jan. 15, 2024", R.string.myaccounts_details_mortgage_principal to "$300.00").forEach { (label, value) ->
            val labelView = textView(activity, app.getString(label))
            assertEquals(y(labelView) + labelView.height, y(textView(activity, value)))
        }
    }

    @Test
    fun loanPaymentsTabListsThePaymentsFromTheServer() {
        val account = account("CREDIT", "LOAN")
        answer("//accountDetails", loanDetails)
        val activity = details(AccountDetailsLoanActivity::class.java, account)
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler).adapter }
        // The payments tab.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertShows(activity, "$345.67", "00123", "7654321")
        // No blank line under the payment.
        assertFalse("" in shown(activity.findViewById(R.id.recycler)))
    }

    @Test
    fun mutualFundShowsItsMarketValueAndCost() {
        val account = account("NON_REGISTERED_INVESTMENT", "MUTUAL_FUND")
        answer("//accountDetails", """{"accountDetails":{"id":"d1","accountId":"a1","details":{"type":"NON_REGISTERED",
            "totalMarketValue":{"amount":"1234.56","currency":"CAD"},"totalAverageCost":{"amount":"1000.00","currency":"CAD"},"holdings":[{"id":"h1","assetClassCode":"INCOME","description":"Income Fund",
            "units":"12.345","currency":"CAD","averageCost":{"amount":"900.00","currency":"CAD"},"marketValue":{"amount":"988.83","currency":"CAD"},"averageCostPerUnit":{"amount":"72.90","currency":"CAD"},"currentPricePerUnit":{"amount":"80.10","currency":"CAD"}}]}}}""")
        val activity = details(AccountDetailsMutualFundActivity::class.java, account)
        waitFor { activity.findViewById<RecyclerView>(android.R.id.list).adapter }
        shadowOf(Looper.getMainLooper()).idle()
        // The details the server answers: the total market value and the average cost, and its holding's amounts under their labels.
        assertShows(activity, account.displayName, account.accountNumber, "$1,234.56", "$1,000.00", "Income Fund", "12.345", "$72.90", "$80.10",
            app.getString(R.string.myaccounts_details_mutual_fund_units), app.getString(R.string.myaccounts_details_mutual_fund_average_cost_per_unit),
            app.getString(R.string.myaccounts_details_mutual_fund_current_price_per_unit))
        // The header names its amounts; the asset class heads its holdings, above them.
        listOf("$1,234.56" to R.string.myaccounts_details_mutual_fund_heading_market_value_cad, "$1,000.00" to R.string.myaccounts_details_mutual_fund_heading_average_cost_cad).forEach { (amount, label) ->
            val value = textView(activity, amount)
            assertEquals(app.getString(label), ((value.parent as ViewGroup).getChildAt((value.parent as ViewGroup).indexOfChild(value) - 1) as? TextView)?.text?.toString())
        }
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        assertTrue(top(textView(activity, app.getString(R.string.myaccounts_details_mutual_fund_class_code_income))) < top(textView(activity, "Income Fund")))
    }

    /** A TFSA whose statements can't be shown has no statements button over its transactions. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun tfsaShowsItsBalance() {
        val account = account("DEPOSIT", "SAVINGS", ""","taxPlan":"TFSA"""")
        val activity = details(AccountDetailsListActivity::class.java, account)
        assertShows(activity, account.displayName, app.getString(R.string.myaccounts_details_heading_current_balance), "$10.00")
        assertFalse(activity.findViewById<View>(R.id.back_button).isShown)
        val transactionsHeader = activity.findViewById<View>(R.id.search_bar)
        listOf(R.id.view_estatements, R.id.view_estatements_outer_container).forEach { assertFalse(transactionsHeader.findViewById<View>(it).isShown) }
    }

    /** A TFSA's header shows the date it was opened, which the server answers, under its own label. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun tfsaShowsItsOpenDateUnderItsLabel() {
        val account = account("DEPOSIT", "SAVINGS", ""","taxPlan":"TFSA"""")
        answer("//accountDetails", """{"accountDetails":{"id":"d1","accountId":"a1","details":{"dateOpened":"2020-01-15","dateAsOf":"2026-12-01"}}}""")
        val activity = details(AccountDetailsListActivity::class.java, account)
        val opened = waitFor { activity.findViewById<TextView>(R.id.available_funds).takeIf { it.text.contains("2020") } }
        assertEquals(app.getString(R.string.tfsa_date_opened), activity.findViewById<TextView>(R.id.label_available_funds).text.toString())
        assertTrue(opened.isShown)
    }

    /** The header shows the details the server answers, each value under its label. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun lineOfCreditShowsItsBalanceHeadingAndItsDetailsUnderTheirLabels() {
        val account = account("CREDIT", "PERSONAL_LINE_CREDIT")
        answer("//accountDetails", """{"accountDetails":{"id":"d1","accountId":"a1","details":{"creditLimitAmount":{"amount":"10000.00","currency":"CAD"},
            "minPaymentDueAmount":{"amount":"50.00","currency":"CAD"},"interestRate":7.5,"lastPaymentDate":"2026-11-20","nextPaymentDueDate":"2027-01-05"}}}""")
        val activity = details(AccountDetailsPersonalLineOfCreditActivity::class.java, account)
        assertShows(activity, account.displayName, app.getString(R.string.myaccounts_details_personal_line_of_credit_heading_balance))
        // No empty strip under the bar, no blank disclaimer line, no glossary (deposits and cards only): hidden until the code shows them.
        listOf(R.id.back_button, R.id.disclaimer, R.id.transaction_glossary).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        listOf(R.string.credit_limit to "$10,000.00", R.string.minimum_payment to "$50.00").forEach { (label, value) ->
            val labelView = textView(activity, app.getString(label))
            assertEquals(y(labelView) + labelView.height, y(textView(activity, value)))
        }
    }

    @Test
    fun investmentDrillDownShowsTheAccountInItsMasthead() {
        val deposit = accounts(json("a1", "DEPOSIT", "CHEQUING"), json("i1", "NON_REGISTERED_INVESTMENT", "MUTUAL_FUND", ""","holding":"CIPS""""))
        val account = AccountsManager.getInstance().getAccount("i1")
        // As another account's masthead picker opens the investment account.
        val caller = details(AccountDetailsDepositActivity::class.java, deposit)
        caller.actionBarAccountSelected(account)
        val activity = open(CipsDrillDownActivity::class.java, shadowOf(caller).nextStartedActivity)
        assertShows(activity, account.displayName, account.accNumber!!)
    }

    @Test
    fun dormantAccountShowsHowToReactivateIt() {
        val account = accounts(json("a1", "DEPOSIT", "CHEQUING").replace("ACTIVE", "DORMANT"))
        val caller = details(AccountDetailsDepositActivity::class.java, account)
        // The dormant banner says what it is about; a finger on it opens the instructions, each tip in words.
        assertShows(caller, app.getString(R.string.account_card_notification_banner_dormant_account_message))
        assertTrue(caller.findViewById<View>(R.id.account_row_banner).fingerTap())
        val activity = open(DormantAccountReactivateInstructionsActivity::class.java, shadowOf(caller).nextStartedActivity)
        assertShows(activity, account.displayName, app.getString(R.string.reactivate_dormant_account_canadian_personal_account_title),
            app.getString(R.string.reactivate_dormant_account_header), app.getString(R.string.reactivate_dormant_account_personal_first_tip))
    }

    @Test
    fun dormantInstructionsFindUsLinkOpensFindUs() {
        val account = accounts(json("a1", "DEPOSIT", "CHEQUING").replace("ACTIVE", "DORMANT"))
        val activity = open(DormantAccountReactivateInstructionsActivity::class.java, DormantAccountReactivateInstructionsActivity.createIntent(app, account))
        activity.findViewById<View>(R.id.reactivate_dormant_account_personal_find_us_link).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("findUs", started.getParcelableExtra<android.net.Uri>("EXTRA_SOURCE_URI")!!.authority)
    }

    /** A dormant account able to deposit cheques by photo offers the mobile deposit link, which opens the deposit screen's deep link. */
    @Test
    fun dormantInstructionsDepositLinkOpensMobileDeposit() {
        val account = accounts(json("a1", "DEPOSIT", "CHEQUING").replace("ACTIVE", "DORMANT").replace("\"capabilities\":[]", "\"capabilities\":[\"RDC\"]"))
        val activity = open(DormantAccountReactivateInstructionsActivity::class.java, DormantAccountReactivateInstructionsActivity.createIntent(app, account))
        activity.findViewById<View>(R.id.reactivate_dormant_account_personal_talvolor_link).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("talvolor", started.getParcelableExtra<android.net.Uri>("EXTRA_SOURCE_URI")!!.authority)
    }

    @Test
    fun searchTransactionsOpensForTheAccount() {
        val account = account("DEPOSIT", "CHEQUING")
        val caller = details(AccountDetailsDepositActivity::class.java, account)
        caller.launchSearchTransactions()
        val activity = open(AccountDfaHelperActivity::class.java, shadowOf(caller).nextStartedActivity)
        assertShows(activity, account.displayName, account.accountNumber, app.getString(R.string.date_range_four_weeks))
    }

    /** A credit card's search names its transaction status options. */
    @Test
    fun creditCardSearchNamesItsStatusOptions() {
        val caller = details(AccountDetailsCreditCardActivity::class.java, account("CREDIT", "CREDIT_CARD"))
        caller.launchSearchTransactions()
        val activity = open(AccountDfaHelperActivity::class.java, shadowOf(caller).nextStartedActivity)
        assertShows(activity, *listOf(R.string.myaccounts_search_transactions_credit_card_radio_transaction_status_all, R.string.myaccounts_search_transactions_credit_card_radio_transaction_status_pending,
            R.string.myaccounts_search_transactions_credit_card_radio_transaction_status_posted).map { app.getString(it) }.toTypedArray())
    }

    private fun tap(window: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** On a tablet the graph button opens the monthly bar graph on the latest month; its back arrow shows the month before, and a tap above the graph hides it. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun barGraphGoesBackAMonthAndHidesOnATapOutside() {
        val account = account("DEPOSIT", "CHEQUING")
        answer("//transactions", """{"transactions":[{"fitId":"f1","date":"2026-12-01","postedDate":"2026-12-01","debit":"4.50","descriptionLine1":"COFFEE SHOP"},
            {"fitId":"f2","date":"2026-11-10","postedDate":"2026-11-10","debit":"3.00","descriptionLine1":"BOOK STORE"}],"meta":{}}""")
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        waitFor { activity.transactions }
        activity.findViewById<View>(R.id.graph_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val graph = activity.supportFragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG) as DialogFragment
        val overlay = graph.dialog!!.window!!.decorView
        val month = overlay.findViewById<TextView>(R.id.month_text)
        val latest = month.text.toString()
        val back = overlay.findViewById<View>(R.id.month_back_arrow)
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        tap(overlay, at[0] + back.width / 2f, at[1] + back.height / 2f)
        assertTrue("$latest then ${month.text}", month.text.isNotEmpty() && month.text.toString() != latest)
        tap(overlay, 1f, 1f)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG))
    }

    /** With Google Pay for debit cards rolled out, a chequing account able to use it lists the Google Pay row, which opens the set-up. */
    /** On a phone tall enough to show the information tab below the balance header. */
    @Test
    @Config(qualifiers = "h640dp")
    fun googlePayRowOpensTheGooglePaySetUp() {
        RolloutServices.Feature.GPAY_DEBIT.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply { setFeaturesToShow(listOf(RolloutServices.Feature.GPAY_DEBIT)) })
        val account = accounts(json("a1", "DEPOSIT", "CHEQUING").replace("\"capabilities\":[]", "\"capabilities\":[\"G_PAY_DEBIT\"]"))
        val activity = details(AccountDetailsDepositActivity::class.java, account)
        val list = activity.informationFragment.recyclerView
        // The row lies below the account's details: the user scrolls down to it.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (list.findViewHolderForAdapterPosition(position) as BaseViewHolderV2?)?.takeIf { it.itemId == R.id.myaccounts_setup_google_pay_link.toLong() }
        }
        row.itemView.findViewById<View>(R.id.component).performClick()
        assertEquals(GooglePushPayLandingActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** As the installment plan's eligible transactions open a transaction's merchant. */
    private fun merchantInfo(fitId: String): MerchantInfoActivity {
        val intent = Intent("com.norledex.mobi.android.MERCHANT_INFO").setPackage(app.packageName)
            .putExtra("INSTALLMENT_PAYMENTS_ACCOUNT_ID", "a1").putExtra("INSTALLMENT_PAYMENTS_FIT_ID", fitId)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(MerchantInfoActivity::class.java, intent.setComponent(ComponentName(app.packageName, name))).setup().also { opened += it }.get()
    }

    @Test
    fun merchantInfoShowsTheTransactionOfTheInstallmentPlan() {
        account("CREDIT", "CREDIT_CARD")
        answer("//transactions", """{"transactions":[{"fitId":"f1","descriptionLine1":"COFFEE SHOP","transactionDescription":"COFFEE SHOP"}],"meta":{}}""",
            "//cleansedTransactionMerchantInfos", """{"merchantName":"Corner Coffee"}""")
        val activity = merchantInfo("f1")
        val sheet = waitFor { (activity.supportFragmentManager.findFragmentByTag(MerchantInfoFragment::class.java.canonicalName) as? DialogFragment)?.dialog }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = shown(sheet.window!!.decorView)
        assertTrue(texts.toString(), "COFFEE SHOP" in texts)
    }

    @Test
    fun merchantInfoOfATransactionNoLongerListedCloses() {
        account("CREDIT", "CREDIT_CARD")
        answer("//transactions", """{"transactions":[{"fitId":"f2","descriptionLine1":"BOOK STORE"}],"meta":{}}""")
        val activity = merchantInfo("f1")
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
