package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleOwner
import com.norledex.app.R
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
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
    fun sortAccountsOpens() = assertOpens(Intent().setClassName("com.norledex.app", SortAccountsActivity::class.java.name), SortAccountsActivity::class.java)

    /** The transaction glossary opens. */
    @Test
    fun transactionGlossaryOpens() = assertOpens(Intent().setClassName("com.norledex.app", com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity::class.java.name), com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity::class.java)

    /** The replace lost or stolen card screen opens. */
    @Test
    fun replaceLostStolenCardOpens() = assertOpens(Intent().setClassName("com.norledex.app", ReplaceLostStolenCardActivity::class.java.name), ReplaceLostStolenCardActivity::class.java)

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
}
