/*
 * Feeds raw response text straight into FetchFailedEtransfersRequest.parseResponse, with no
 * server, and checks the model it builds. The teardown flushes FailedEmtTransactionsManager and
 * stops Koin so no state carries into later tests.
 */
package com.norledex.upcomingtransactions.service.request

import com.norledex.ebanking.api.RequestName
import com.norledex.upcomingtransactions.cache.FailedEmtTransactionsManager
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionReason
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The failed and cancelled e-transfers answer: each status and reason read from the server, and an unreadable answer read as none. */
@RunWith(RobolectricTestRunner::class)
class FetchFailedEtransfersRequestTest {

    private val request = FetchFailedEtransfersRequest(RequestName.FETCH_CANCELLED_EMT)

    @After
    fun stop() {
        FailedEmtTransactionsManager.flush()
        stopKoin()
    }

    @Test
    fun statusesAndReasonsAreReadAndUnknownOnesFallBack() {
        // There are three entries: two with known status and reason pairs, and one with status
        // PENDING and reason OTHER. The third is expected to map to FAILED and NONE.
        val parsed = request.parseResponse("""{"cancelledETransfers":[
            {"id":"c1","timeStamp":"2024-05-01","status":"CANCELLED","briefReasonCode":"USER_CANCELLED","schedule":{"frequency":"WEEKLY","transfersCount":3}},
            {"id":"f1","timeStamp":"2024-05-02","status":"FAILED_DELETED","briefReasonCode":"INSUFFICIENT_FUNDS","schedule":{"frequency":"ONCE"}},
            {"id":"x1","timeStamp":"2024-05-03","status":"PENDING","briefReasonCode":"OTHER","schedule":{"frequency":"ONCE"}}]}""").cancelledEtransfers
        assertEquals(listOf("c1", "f1", "x1"), parsed.map { it.id })
        assertEquals(listOf(FailedCancelledTransactionStatus.CANCELLED, FailedCancelledTransactionStatus.FAILED_DELETED,
            FailedCancelledTransactionStatus.FAILED), parsed.map { it.status })
        assertEquals(listOf(FailedCancelledTransactionReason.USER_CANCELLED, FailedCancelledTransactionReason.INSUFFICIENT_FUNDS,
            FailedCancelledTransactionReason.NONE), parsed.map { it.briefReasonCode })
        // The JSON key transfersCount lands in the field transferCount, and only the first entry
        // sets it.
        assertEquals(3, parsed.first().schedule!!.transferCount)
    }

    @Test
    fun unreadableAnswerIsAnEmptyList() {
        // parseResponse throws on neither input: non-JSON text and an object without
        // cancelledETransfers both give an empty list.
        assertEquals(emptyList<Any>(), request.parseResponse("<html>maintenance</html>").cancelledEtransfers)
        assertEquals(emptyList<Any>(), request.parseResponse("{}").cancelledEtransfers)
    }
}
