/*
 * Drives TransactionsDetailsRepository through a real TransactionsDetailsRequestHelper whose
 * callback answers each service request inline, so no network is involved. The bills live in
 * PaymentsLocalDataSource, which is shared by the whole process, so each test seeds it and the
 * teardown flushes it. cancelStatus is read only when a request is made, which lets one test
 * change the server's answer between two calls.
 */
package com.norledex.upcomingtransactions.repository

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Payment
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.tools.core.Either
import com.norledex.upcomingtransactions.cache.PaymentsLocalDataSource
import com.norledex.upcomingtransactions.service.TransactionsDetailsRequestHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** An upcoming bill's details come from the loaded list, and a cancelled bill leaves it only once the server has cancelled it. */
@RunWith(RobolectricTestRunner::class)
class TransactionsDetailsRepositoryTest {

    private val refused = Problems("0050")
    /**
     * makeServiceRequest reads this on every call, so changing it between two repository calls
     * changes only the later answer. A value of 200 answers with the cancelled bill, and any other
     * code answers with refused.
     */
    private var cancelStatus = 200
    // The program's request helper; the callback stands in for the banking service layer that answers its requests.
    private val helper = TransactionsDetailsRequestHelper().also { helper ->
        helper.attachCallback(object : RequestHelper.Callback {
            override fun getString(stringRsrcId: Int) = ""
            override fun makeServiceRequest(request: NetworkRequest<*>?, flags: Int) {
                // Requests are tagged by flag. This assertion fails the test if any flag other
                // than the cancel request's hashCode reaches the service layer.
                assertEquals(RequestName.CANCEL_UPCOMING_BILLPAYMENT.hashCode(), flags)
                val response = Response(cancelStatus, if (cancelStatus == 200) bill("p1") else refused)
                helper.onCompleteServiceRequest(cancelStatus, flags, null, response)
            }
        })
    }
    private val repository = TransactionsDetailsRepository(helper)

    private fun bill(id: String) = Payment().apply { setId(id) }

    @After
    fun stop() {
        // The cache is a shared object, so a bill left here would appear in the next test.
        PaymentsLocalDataSource.flush()
        stopKoin()
    }

    @Test
    fun loadedBillIsShownAndAnUnknownOneIsAnError() = runBlocking {
        PaymentsLocalDataSource.setCache(mutableMapOf("p1" to bill("p1")))
        assertEquals("p1", (repository.getUpcomingTransactionsDetails("p1", TransactionCategory.BILL) as Either.Right).value.id)
        assertTrue(repository.getUpcomingTransactionsDetails("p2", TransactionCategory.BILL) is Either.Left)
    }

    @Test
    fun cancelledBillLeavesTheListButARefusedCancelKeepsIt() = runBlocking {
        PaymentsLocalDataSource.setCache(mutableMapOf("p1" to bill("p1")))
        cancelStatus = 403
        // assertSame, not assertEquals: the very Problems object from the refused answer must
        // reach the caller as the Left's error.
        assertSame(refused, (repository.deleteTransaction("p1", TransactionCategory.BILL) as Either.Left).error)
        // After a refused cancel the cache's keys are still exactly {p1}.
        assertEquals(setOf("p1"), PaymentsLocalDataSource.getCache().keys)
        cancelStatus = 200
        assertTrue(repository.deleteTransaction("p1", TransactionCategory.BILL) is Either.Right)
        assertEquals(emptySet<String>(), PaymentsLocalDataSource.getCache().keys)
    }
}
