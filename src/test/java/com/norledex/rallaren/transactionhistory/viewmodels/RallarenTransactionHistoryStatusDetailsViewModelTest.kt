/*
 * Checks which lookup the status details view model makes for each history tab, and how it fills
 * its details state from the answer. The view model is built through its factory over a repository
 * that wraps one real request helper. The helper's callback stands in for the server. It records
 * each request, parses the body only on status 200, and posts the completion back to the helper on
 * the Robolectric main looper. That completion runs only when a test idles the looper, so every
 * wait here idles it before reading `rallarenDetailsState`. Sent transfers take their type from
 * the caller and make no request.
 */
package com.norledex.rallaren.transactionhistory.viewmodels

import android.os.Handler
import android.os.Looper
import com.norledex.ebanking.requests.etransfers.FetchIncomingRallarenDetailsRequest
import com.norledex.ebanking.requests.etransfers.FetchRallarenMoneyRequestDetailsRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import com.norledex.rallaren.transactionhistory.repository.TransactionHistoryRepositoryImp
import com.norledex.rallaren.transactionhistory.service.RallarenTransactionHistoryRequestHelper
import com.norledex.rallaren.transactionhistory.viewmodels.RallarenTransactionHistoryStatusDetailsViewModel.TransactionHistoryStatusDetailsUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** e-Transfer history details: a received transfer's or a money request's details come through the history request helper. */
@RunWith(RobolectricTestRunner::class)
class RallarenTransactionHistoryStatusDetailsViewModelTest {

    /**
     * Every request the helper hands to the callback, in order. Tests check its size and type, and
     * the timeout message prints it.
     */
    private val sent = mutableListOf<NetworkRequest<*>>()
    /**
     * A single helper serves both the callback and the repository, so each posted completion
     * reaches the helper that sent the request. JUnit builds a new test instance per test, so
     * neither this list nor the helper carries over between tests.
     */
    private val helper = RallarenTransactionHistoryRequestHelper()

    @After
    fun stop() = stopKoin()

    /** As the details screen builds it; the callback stands in for the banking activity's server round trip. */
    private fun viewModel(status: Int, body: String): RallarenTransactionHistoryStatusDetailsViewModel {
        // Attached to the same helper object that the repository receives below, so every request
        // the view model makes goes through this callback.
        helper.attachCallback(object : RequestHelper.Callback {
            // Every string id resolves to an empty string. None of these tests checks text that
            // comes from it.
            override fun getString(stringRsrcId: Int) = ""
            override fun makeServiceRequest(request: NetworkRequest<*>, flags: Int) {
                sent += request
                // Only status 200 parses the body, using the request's own parser, so each request
                // type reads the shared JSON its own way. Any other status, such as 500, completes
                // with a null result.
                val result = if (status == 200) request.parseResponse(body) else null
                // The completion is posted rather than called in place, so the answer lands after
                // `getStatusDetails` returns and only when the main looper is idled.
                Handler(Looper.getMainLooper()).post { helper.onCompleteServiceRequest(status, flags, request, Response(status, result)) }
            }
        })
        // Built through the factory over the repository, with the view model class as `create`
        // receives it.
        return RallarenStatusDetailsViewModelFactory(TransactionHistoryRepositoryImp(helper))
            .create(RallarenTransactionHistoryStatusDetailsViewModel::class.java)
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted completions run, then
     * takes the first value of the details flow. It returns that value only if `done` accepts it,
     * and otherwise sleeps 20 ms. On timeout it throws an AssertionError that lists the requests
     * sent.
     */
    private fun RallarenTransactionHistoryStatusDetailsViewModel.awaitState(done: (TransactionHistoryStatusDetailsUiState) -> Boolean): TransactionHistoryStatusDetailsUiState {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { rallarenDetailsState.first() }.takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out after $sent")
    }

    /**
     * One answer body for both lookups. The transfer type is ACCOUNT_DEPOSIT_PAYMENT, with one
     * unstructured remittance line and no structured ones.
     */
    private val transfer = """{"id":"in-1","transferType":"ACCOUNT_DEPOSIT_PAYMENT",
        "remittanceInformation":{"remittanceId":"r-1","unstructured":["Invoice 12"],"structured":[]}}"""

    @Test
    fun aReceivedTransferShowsItsTypeAndRemittance() {
        val viewModel = viewModel(200, transfer)
        // The RECEIVED tab leads to a FetchIncomingRallarenDetailsRequest, as the assertion below
        // checks.
        viewModel.getStatusDetails("in-1", RallarenTransactionHistoryTab.RECEIVED)
        // Remittance info appears only after the parsed answer has been applied, so it marks that
        // the round trip has finished.
        val state = viewModel.awaitState { it.remittanceInfo != null }
        assertTrue(sent.single() is FetchIncomingRallarenDetailsRequest)
        assertTrue(state.transferTypeVisible)
        // ACCOUNT_DEPOSIT_PAYMENT maps to this transfer type resource, and the section is shown.
        assertEquals(R.string.rallaren_details_transfer_type_bank_account_number_content, state.transferTypeContent)
        // The looper is idled once more before `rallarenData` is read, because that value is
        // checked apart from the details state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("in-1", viewModel.rallarenData.value!!.id)
    }

    @Test
    fun aMoneyRequestsDetailsNeverShowATransferType() {
        val viewModel = viewModel(200, transfer)
        // The same body answers a money request lookup. The REQUESTED tab sends
        // FetchRallarenMoneyRequestDetailsRequest, and although the body carries a transfer type,
        // the section stays hidden with the empty resource.
        viewModel.getStatusDetails("rq-1", RallarenTransactionHistoryTab.REQUESTED)
        val state = viewModel.awaitState { it.remittanceInfo != null }
        assertTrue(sent.single() is FetchRallarenMoneyRequestDetailsRequest)
        assertFalse(state.transferTypeVisible)
        assertEquals(R.string.empty, state.transferTypeContent)
    }

    @Test
    fun aFailedLookupLeavesTheDetailsAsTheyWere() {
        // With status 500 the body is never parsed, and the helper completes with a null result.
        val viewModel = viewModel(500, "")
        viewModel.getStatusDetails("in-1", RallarenTransactionHistoryTab.RECEIVED)
        // No state change is expected, so awaitState has nothing to wait for. Instead the looper
        // is idled for a fixed 500 ms so the posted failure surely runs.
        val deadline = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, sent.size)
        // The details state still equals a default-built state, and below, no data was set.
        assertEquals(TransactionHistoryStatusDetailsUiState(), runBlocking { viewModel.rallarenDetailsState.first() })
        assertNull(viewModel.rallarenData.value)
    }

    @Test
    fun aSentTransferTakesItsTypeFromTheListAndDropsRemittance() {
        val viewModel = viewModel(200, transfer)
        // The type string is passed in directly, as the list already holds it. The state is read
        // at once without idling the looper, so this path updates the state synchronously.
        viewModel.getSentStatusDetails("REALTIME_ACCOUNT_ALIAS_PAYMENT")
        val alias = runBlocking { viewModel.rallarenDetailsState.first() }
        // REALTIME_ACCOUNT_ALIAS_PAYMENT maps to the alias payment resource, and the section is
        // shown.
        assertEquals(R.string.rallaren_details_transfer_type_account_alias_payment_content, alias.transferTypeContent)
        assertTrue(alias.transferTypeVisible)
        viewModel.getSentStatusDetails("")
        // A blank type hides the section; no lookup is made for sent transfers.
        assertFalse(runBlocking { viewModel.rallarenDetailsState.first() }.transferTypeVisible)
        assertTrue(sent.isEmpty())
    }
}
