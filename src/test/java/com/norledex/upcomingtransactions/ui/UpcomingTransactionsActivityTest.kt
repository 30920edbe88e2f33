package com.norledex.upcomingtransactions.ui

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.upcomingTransactions.createIntent
import com.norledex.android.mobi.banking.R
import com.norledex.app.fingerTap
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.Transfer
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.ClientFeatures
import com.norledex.ebanking.types.Entitlements
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.transferfunds.TransferFundsActivity
import com.norledex.upcomingtransactions.cache.FailedEmtTransactionsManager
import com.norledex.upcomingtransactions.cache.PaymentsLocalDataSource
import com.norledex.upcomingtransactions.cache.TransferLocalDataSource
import com.norledex.upcomingtransactions.service.models.CancelledEtransfers
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionReason
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.ui.fragments.AddTransactionFragment
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFilterDialogFragment
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import com.norledex.upcomingtransactions.ui.fragments.TransactionsFilterDialogFragment
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData
import com.norledex.upcomingtransactions.ui.models.TransactionData
import java.util.Date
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
import org.robolectric.android.controller.ActivityController

/**
 * Upcoming transactions: the launcher action opens the screen on its list of upcoming transactions; its filter keeps
 * the picked category, the failed and cancelled e-transfers' filter the picked status, and Add opens a transfer.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingTransactionsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The payees (which the bills name) come from the server; the upcoming lists from the program's caches. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("/payees")) MockResponse().setBody("""{"payees":[]}""") else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        TransferLocalDataSource.reset()
        PaymentsLocalDataSource.reset()
        FailedEmtTransactionsManager.flush()
        BANKING.getSessionInfo().setUser(null)
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun launcherActionOpensTheUpcomingTransactionsList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = createIntent(app, refreshList = true)
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(UpcomingTransactionsActivity::class.java.name, resolved.name)

        val activity = Robolectric.buildActivity(UpcomingTransactionsActivity::class.java,
            intent.setComponent(ComponentName(app, resolved.name))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is UpcomingTransactionFragment)
        // Stop payment is not allowed for this client: its link stays hidden.
        assertFalse(activity.findViewById<View>(R.id.stop_payments).isShown)
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    private fun openList(): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = createIntent(app, refreshList = false).setComponent(ComponentName(app, UpcomingTransactionsActivity::class.java))
        val activity = Robolectric.buildActivity(UpcomingTransactionsActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private inline fun <reified T : DialogFragment> dialogOf(host: NavHostFragment, row: (T) -> View) =
        waitFor { host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }!!.let(row)

    private fun UpcomingTransactionFragment.shownIds() =
        adapter.currentList.filterIsInstance<TransactionData.TransactionDataItem>().map { it.transactionID }

    /** The filter's Bills row: the list keeps only the bills and the filter shows its name. */
    @Test
    fun filterKeepsThePickedCategory() {
        TransferLocalDataSource.setCache(mutableMapOf("t-1" to Transfer().apply { setId("t-1"); setStartDate(Date()) }))
        PaymentsLocalDataSource.setCache(mutableMapOf("p-1" to Payment().apply { setId("p-1"); setStartDate(Date()) }))
        val host = openList()
        val list = host.childFragmentManager.primaryNavigationFragment as UpcomingTransactionFragment
        waitFor { list.shownIds().takeIf { it.size == 2 } }!!
        // The list lays out its rows on screen.
        assertTrue(waitFor { list.binding.list.takeIf { it.childCount > 0 } }!!.getChildAt(0).height > 0)

        assertTrue(list.binding.filter.buttonView.fingerTap())
        assertTrue(dialogOf<TransactionsFilterDialogFragment>(host) { it.requireView().findViewById(com.norledex.upcomingtransactions.R.id.bills) }.fingerTap())

        assertEquals(listOf("p-1"), waitFor { list.shownIds().takeIf { it == listOf("p-1") } } ?: list.shownIds())
        assertEquals(list.getString(com.norledex.upcomingtransactions.R.string.filter_upcoming_bills_only), (list.binding.filter.buttonView as TextView).text.toString())
    }

    private fun failed(id: String, status: FailedCancelledTransactionStatus) = CancelledRallaren(
        id, null, null, null, null, null, Date(System.currentTimeMillis() - 2 * 86_400_000L), status, FailedCancelledTransactionReason.SYSTEM_ERROR, null)

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The failed and cancelled e-transfers, opened by finger from the list's banner, show their filter, its period and each row's category: the filter's Cancelled row keeps the cancelled ones. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun failedAndCancelledFilterKeepsThePickedStatus() {
        // A user registered for e-Transfer: the list shows the banner of the failed ones, with its words.
        BANKING.getSessionInfo().setUser(User().apply { setClientFeatures(listOf(ClientFeatures.EMT_LINK)); entitlements = listOf(Entitlements.EMT_REGISTER, Entitlements.EMT_REGISTERED) })
        FailedEmtTransactionsManager.setCache(CancelledEtransfers(listOf(failed("f-1", FailedCancelledTransactionStatus.FAILED), failed("c-1", FailedCancelledTransactionStatus.CANCELLED))))
        val host = openList()
        val heading = host.getString(com.norledex.upcomingtransactions.R.string.failed_transactions_heading)
        assertTrue(waitFor { find(host.requireView(), heading)?.takeIf { it.isShown } }!!.fingerTap())
        val screen = waitFor { host.childFragmentManager.fragments.filterIsInstance<FailedCancelledTransactionsFragment>().firstOrNull()?.takeIf { it.isResumed } }!!
        fun shown() = screen.failedTransactionsAdapter.currentList.filterIsInstance<FailedTransactionData.DataItem>().map { it.failedTransactionId }
        waitFor { shown().takeIf { it.size == 2 } }!!

        val words = { id: Int -> find(screen.requireView(), screen.getString(id)) }
        assertTrue(waitFor { words(com.norledex.upcomingtransactions.R.string.title_emt)?.takeIf { it.isShown } } != null)
        assertTrue(words(com.norledex.upcomingtransactions.R.string.failed_transactions_filter_period_label)!!.isShown)
        assertTrue(words(com.norledex.upcomingtransactions.R.string.failed_transactions_filter_button)!!.fingerTap())
        assertTrue(dialogOf<FailedCancelledTransactionsFilterDialogFragment>(host) { it.requireView().findViewById(com.norledex.upcomingtransactions.R.id.filter_cancelled) }.fingerTap())

        assertEquals(listOf("c-1"), waitFor { shown().takeIf { it == listOf("c-1") } } ?: shown())
    }

    /** Add's sheet shows its title, and its Transfers row opens transfer funds, as coming from the upcoming transactions. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun addTransferOpensTransferFunds() {
        BANKING.getSessionInfo().setUser(User().apply { entitlements = listOf(Entitlements.MAKE_TRANSFERS) })
        val host = openList()
        assertTrue((host.childFragmentManager.primaryNavigationFragment as UpcomingTransactionFragment).binding.addTransaction.fingerTap())
        assertTrue(dialogOf<AddTransactionFragment>(host) { find(it.requireView(), it.getString(com.norledex.upcomingtransactions.R.string.upcomingtransactions_add_transaction_title))!! }.isShown)
        assertTrue(dialogOf<AddTransactionFragment>(host) { it.requireView().findViewById(com.norledex.upcomingtransactions.R.id.transfers) }.fingerTap())
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(TransferFundsActivity::class.java.name, started.component?.className)
        assertTrue(started.hasExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS"))
    }

    /** On a tablet the add sheet opens as a dialog, without the bottom sheet's drag bar. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun addSheetOnATabletShowsNoDragBar() {
        val host = openList()
        assertTrue((host.childFragmentManager.primaryNavigationFragment as UpcomingTransactionFragment).binding.addTransaction.fingerTap())
        assertFalse(dialogOf<AddTransactionFragment>(host) { it.requireView().findViewById(com.norledex.upcomingtransactions.R.id.bottom_sheet_drag_bar) }.isShown)
    }
}
