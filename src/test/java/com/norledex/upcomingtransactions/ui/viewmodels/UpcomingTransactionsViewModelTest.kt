/*
 * Tests UpcomingTransactionsViewModel with a real UpcomingTransactionsRequestHelper whose callback
 * answers every request inline. Payee fetches get payeesStatus, the cancelled e-transfers fetch
 * gets cancelled, and anything else gets answer. Each test sets these fields, asks the view model
 * for a category or status, and waits on the matching state flow with a 10 s timeout.
 * APIErrorsRepo is built from the app's resources with an English locale, so error codes come from
 * the real resources.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepo
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.Transfer
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.services.utilities.CaseDispatcher
import com.norledex.tools.basic.resources.ImageResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.service.UpcomingTransactionsRequestHelper
import com.norledex.upcomingtransactions.service.models.CancelledEtransfers
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionReason
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.service.models.UpcomingTransactionsResponse
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Upcoming transactions' list: category filters, one date header a day, a failed source skipped, empty states; the failed and cancelled tab. */
@RunWith(RobolectricTestRunner::class)
class UpcomingTransactionsViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val day1 = Date(1_900_000_000_000)
    /**
     * day2 is day1 plus 86,400,000 ms, exactly one day later, so each date gets its own header.
     */
    private val day2 = Date(1_900_086_400_000)
    private var payeesStatus = 200
    private var answer = UpcomingTransactionsResponse()
    private var cancelled = emptyList<CancelledRallaren>()

    // The program's request helper; the callback stands in for the banking service layer that answers its requests.
    private val helper = UpcomingTransactionsRequestHelper().also { helper ->
        helper.attachCallback(object : RequestHelper.Callback {
            override fun getString(stringRsrcId: Int) = app.getString(stringRsrcId)
            override fun makeServiceRequest(request: NetworkRequest<*>?, flags: Int) {
                val response = when (flags) {
                    // The payee answer always carries a Problems body; only its status code
                    // changes between tests.
                    RequestName.FETCH_PAYEES.hashCode() -> Response(payeesStatus, Problems("0050"))
                    RequestName.FETCH_CANCELLED_EMT.hashCode() -> Response(200, CancelledEtransfers(cancelled))
                    else -> Response(200, answer)
                }
                // The status passed alongside is taken from the Response, so the helper sees the
                // same code in both places.
                helper.onCompleteServiceRequest(response.statusCode, flags, null, response)
            }
        })
    }
    private val moshi = Moshi.Builder().build()
    private val viewModel = UpcomingTransactionsViewModel(
        helper,
        APIErrorsRepo(moshi, ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), null, "brandA") { Locale.ENGLISH },
        CaseDispatcher(26), false, CoroutineDispatcherProvider()
    )

    @After
    fun stop() = stopKoin()

    private fun <T> transfer(id: String, date: Date, model: T) where T : com.norledex.ebanking.models.TransactionModel<*> =
        model.apply { setId(id); setStartDate(date) }

    private fun awaitList(): UpcomingTransactionsUiState = runBlocking {
        // Skips an EmptyState without an error code, which the flow may hold before loading ends.
        // An EmptyState with a code is accepted, since that is the outcome the failed-payee test
        // expects.
        withTimeout(10_000) { viewModel.transactionsState.first { it !is UpcomingTransactionsUiState.EmptyState || (it.errorCode != null) } }
    }

    @Test
    fun filterKeepsItsCategoryUnderOneHeaderADate() {
        answer = UpcomingTransactionsResponse(
            transfers = listOf(transfer("t2", day2, Transfer()), transfer("t1", day1, Transfer())),
            payments = listOf(transfer("p1", day1, Payment()))
        )
        // Asking for TRANSFER drops p1, even though it shares day1 with t1.
        viewModel.getTransactions(TransactionCategory.TRANSFER)
        val shown = (awaitList() as UpcomingTransactionsUiState.UpcomingTransactions).transactions
        // t2 comes first in the answer but last in the list: items are ordered by date, and each
        // date gets one header before its items.
        assertEquals(listOf("header", "t1", "header", "t2"), shown.map { (it as? TransactionData.TransactionDataItem)?.transactionID ?: "header" })
    }

    @Test
    fun failedPayeeFetchSkipsBillsAndTransfersAndShowsTheEmptyStateOfTheCategory() {
        // With a 403 on payees, the bills category ends in an EmptyState carrying E-0086, even
        // though answer holds a bill.
        payeesStatus = 403
        answer = UpcomingTransactionsResponse(payments = listOf(transfer("p1", day1, Payment())))
        viewModel.getTransactions(TransactionCategory.BILL)
        assertEquals("E-0086", (awaitList() as UpcomingTransactionsUiState.EmptyState).errorCode)
    }

    private fun cancelledItem(id: String, status: FailedCancelledTransactionStatus, daysAgo: Long) = CancelledRallaren(
        id, null, null, null, null, null, Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo) - 60_000),
        status, FailedCancelledTransactionReason.SYSTEM_ERROR, null)

    private fun awaitFailed(): FailedTransactionsUiState = runBlocking { withTimeout(10_000) { viewModel.failedTransactionsState.first() } }

    @Test
    fun failedTabShowsDeletedFailuresAndAlertsForOneWithinThirtyDays() {
        cancelled = listOf(
            cancelledItem("f1", FailedCancelledTransactionStatus.FAILED_DELETED, 40),
            cancelledItem("c1", FailedCancelledTransactionStatus.CANCELLED, 2)
        )
        // f1 is 40 days old and FAILED_DELETED; c1 is 2 days old and CANCELLED. The FAILED filter
        // lists only f1, and the expected icon is the blue-dot alert, while c1 is the only entry
        // within thirty days.
        viewModel.getFailedTransactions(FailedCancelledTransactionStatus.FAILED)
        val failed = awaitFailed() as FailedTransactionsUiState.FailedTransactions
        assertEquals(listOf("f1"), failed.failedTransactions.filterIsInstance<FailedTransactionData.DataItem>().map { it.failedTransactionId })
        assertEquals(ImageResource(R.drawable.ic_failed_emt_blue_dot_alert), failed.icon)
    }

    @Test
    fun failedTabWithNothingFailedIsEmpty() {
        // cancelled is still empty, so the call with its default status yields the default
        // EmptyState.
        viewModel.getFailedTransactions()
        assertEquals(FailedTransactionsUiState.EmptyState(), awaitFailed())
    }
}
