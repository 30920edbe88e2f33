package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleOwner
import com.norledex.android.mobi.banking.integration.BANKING
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity
import com.norledex.app.modules.accounts.transactionglossary.fragments.TransactionGlossaryItemDetailsFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.AccountGroupType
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController

/** Account screens that open without a selected account: sorting, the transaction glossary and the lost or stolen card (whose details step needs a card). */
@RunWith(RobolectricTestRunner::class)
class AccountsScreensTest {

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
        AccountsManager.getInstance().flush()
        BANKING.getSessionInfo().userPreferences.setAccountSortOrder(null)
        server.shutdown()
        stopKoin()
    }

    /** Opens the screen the manifest registers for the intent (an action, or the class itself) and checks it stays open. */
    private fun assertOpens(intent: Intent, expected: Class<out Activity>) {
        val resolved = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(expected.name, resolved)
        val activity = Robolectric.buildActivity(expected, intent.setComponent(ComponentName(app.packageName, resolved))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
    }

    /** The sort-accounts screen opens. */
    @Test
    fun sortAccountsOpens() = assertOpens(Intent().setClassName(app, SortAccountsActivity::class.java.name), SortAccountsActivity::class.java)

    /** The transaction glossary opens. */
    @Test
    fun transactionGlossaryOpens() = assertOpens(Intent().setClassName(app, com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity::class.java.name), com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity::class.java)

    /** The replace lost or stolen card screen opens. */
    @Test
    fun replaceLostStolenCardOpens() = assertOpens(Intent().setClassName(app, ReplaceLostStolenCardActivity::class.java.name), ReplaceLostStolenCardActivity::class.java)

    /** Opened for a card as its callers open it, the flow shows its details step with every option described as not selected. */
    @Test
    fun replaceLostStolenCardShowsTheDetailsStep() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        val activity = Robolectric.buildActivity(ReplaceLostStolenCardActivity::class.java, ReplaceLostStolenCardActivity.createIntent(app, "c1")).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val details = activity.supportFragmentManager.fragments.filterIsInstance<ReplaceLostStolenCardDetailsFragment>().single()
        assertEquals("c1", details.viewModel.account.id)
        val notSelected = app.getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_not_selected)
        listOf(details.lostCardButton, details.lostCardFraudulentTransactionsYesButton, details.lostCardFraudulentTransactionsNoButton,
            details.stolenCardButton, details.stolenCardFraudulentTransactionsYesButton, details.stolenCardFraudulentTransactionsNoButton)
            .forEach { assertEquals(notSelected, it.descriptionIconView.contentDescription) }
    }

    /** Recreated, as on a rotation, the flow shows its details step once. */
    @Test
    fun recreatedReplaceLostStolenCardShowsItsDetailsStepOnce() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        val controller = Robolectric.buildActivity(ReplaceLostStolenCardActivity::class.java, ReplaceLostStolenCardActivity.createIntent(app, "c1")).setup().also { opened += it }
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<ReplaceLostStolenCardDetailsFragment>().size)
    }

    /** The glossary lists the terms the server answers; tapping a term opens its definition. */
    @Test
    fun glossaryTermOpensItsDefinition() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.substringBefore('?').endsWith("/transaction/glossary")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""[{"term":{"en":"Debit memo","fr":"Note de débit"},"definition":{"en":"A charge to the account","fr":"Un débit"}}]""")
                else MockResponse().setResponseCode(404)
        }
        val activity = Robolectric.buildActivity(TransactionGlossaryActivity::class.java).setup().also { opened += it }.get()
        var list: ListView? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById<ListView>(R.id.transaction_glossary_list)?.takeIf { it.adapter?.count ?: 0 > 1 }
            if (list != null) break
            Thread.sleep(30)
        }
        // The term's row, after its letter's heading.
        list!!.adapter.getView(1, null, list).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<TransactionGlossaryItemDetailsFragment>().single()
        val texts = (details.requireView() as ViewGroup).let { group -> (0 until group.childCount).mapNotNull { (group.getChildAt(it) as? TextView)?.text?.toString() } }
        assertTrue(texts.toString(), "A charge to the account" in texts)
    }

    /** The account groups dragged into a new order are saved, in that order, as the client's sort order when the screen is saved. */
    @Test
    fun sortedAccountGroupsAreSaved() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"d1","number":"1234567","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Chequing"},"categorization":{"category":"DEPOSIT","subCategory":"CHEQUING"}},
               {"id":"d2","number":"7654321","currency":"USD","balance":"5.00","capabilities":[],
               "displayAttributes":{"name":"US savings"},"categorization":{"category":"DEPOSIT","subCategory":"SAVINGS"}},
               {"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        val activity = Robolectric.buildActivity(SortAccountsActivity::class.java).setup().also { opened += it }.get()
        assertEquals(listOf(AccountGroupType.DEPOSIT_ACCOUNTS, AccountGroupType.CREDIT), activity.groupAdapter.items.map { it.type })
        // The deposit group's total, which counts its US dollar account, says it is in Canadian dollars; the card's does not.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(android.R.id.list)
        assertEquals(listOf(true, false), (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.cad_accounts).let { it.isShown && it.text == app.getString(R.string.myaccounts_sort_total_in_cad) } })

        activity.groupAdapter.onItemMove(1, 0)
        // The bar's buttons read Cancel, Reset and Save; a finger on Save saves.
        val bar = activity.findViewById<ViewGroup>(R.id.toolbar)
        val words = generateSequence(listOf<android.view.View>(bar)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().filter { it.isShown }.toList()
        assertEquals(listOf("Cancel", "Reset", "Save"), words.map { it.text.toString() }.sorted())
        assertTrue(words.first { it.text.toString() == app.getString(R.string.save) }.fingerTap())

        assertEquals(AccountGroupType.CREDIT, BANKING.getSessionInfo().userPreferences.accountSortOrder[0])
        assertEquals(AccountGroupType.DEPOSIT_ACCOUNTS, BANKING.getSessionInfo().userPreferences.accountSortOrder[1])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** A card reported lost without fraudulent transactions, picked by a finger on the rows' words, sends LOST and ends on the confirmation. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lostCardReplacementIsSubmittedAndConfirmed() = replaceByFinger(
        R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_lostmycard, R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_cardwasstolen, "LOST")

    /** A stolen card without fraudulent transactions goes from the details step to the address check; its submit sends the replacement and ends on the confirmation. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stolenCardReplacementIsSubmittedAndConfirmed() = replaceByFinger(
        R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_cardwasstolen, R.string.myaccounts_cardmanagement_replaceloststolencard_lockcard_confirmation_lostmycard, "STOLEN")

    /** A finger picks the card's row and its No by their words, then Next; the address check and the confirmation each lie alone over the details. */
    private fun replaceByFinger(card: Int, otherCard: Int, status: String) {
        val accounts = """{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}"""
        val replacements = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val json = MockResponse().setHeader("Content-Type", "application/json")
                return when {
                    path.endsWith("/addressPhoneInfos") -> json.setBody("""[{"address":{}}]""")
                    path.endsWith("/lostStolenReplacements") && request.method == "POST" -> json.setBody("""{"id":"r1","accountId":"c1"}""").also { replacements.add(request.body.readUtf8()) }
                    path.endsWith("/accounts") -> json.setBody(accounts)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(accounts.toByteArray()))
        val activity = Robolectric.buildActivity(ReplaceLostStolenCardActivity::class.java, ReplaceLostStolenCardActivity.createIntent(app, "c1")).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity, card).fingerTap())
        // The card's Yes and No rows show under it, above the other card's row.
        val otherRow = shown(activity, otherCard).parent.parent as android.view.View
        shown(activity, R.string.myaccounts_cardmanagement_replaceloststolencard_details_fraudulent_transactions_yes)
        assertTrue(shown(activity, R.string.myaccounts_cardmanagement_replaceloststolencard_details_fraudulent_transactions_no).fingerTap())
        val next = shown(activity, R.string.myaccounts_cardmanagement_replaceloststolencard_details_button_next)
        assertTrue(next.fingerTap())

        // Each later page fills the screen with a background of its own and takes the fingers: one under its words, on the other card's row, picks nothing.
        fun assertAlone(page: androidx.fragment.app.Fragment) = assertTrue(page.requireView().let { it.background != null && it.height == activity.findViewById<android.view.View>(android.R.id.content).height })
        assertAlone(awaitFragment(activity, ReplaceLostStolenCardVerificationFragment::class.java))
        val row = IntArray(2).also { otherRow.getLocationInWindow(it) }
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, it, 180f, row[1] + otherRow.height - 1f, 0))
        }
        assertTrue(shown(activity, R.string.myaccounts_cardmanagement_replaceloststolencard_verification_button_request).fingerTap())
        var body: String? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            body = replacements.poll(30, TimeUnit.MILLISECONDS)
            if (body != null) break
        }
        assertEquals("""{"accountId":"c1","lostStolenStatus":"$status"}""", body)
        assertAlone(awaitFragment(activity, ReplaceLostStolenCardConfirmationFragment::class.java))
        // Under the confirmation, the details' Next (enabled again once its guard's time has passed) takes no finger.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        next.fingerTap()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("TAG_REPLACE_LOST_STOLEN_CARD_SELECT_MANDATORY_FIELDS"))
    }

    /** The shown text view that reads the string. */
    private fun shown(activity: Activity, words: Int): TextView =
        generateSequence(listOf(activity.window.decorView)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().single { it.isShown && it.text.toString() == app.getString(words) }

    /** Waits, as the answers of the server come in, for the flow to show a fragment of the class. */
    private fun <T> awaitFragment(activity: ReplaceLostStolenCardActivity, type: Class<T>): T {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("no " + type.simpleName + " in " + activity.supportFragmentManager.fragments)
    }
}
