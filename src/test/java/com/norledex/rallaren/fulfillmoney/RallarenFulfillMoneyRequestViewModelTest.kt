/*
 * Exercises the fulfil view model directly, with requests from request() that carry a fixed
 * reference number and recipient. warning observes the transfer-date warning and returns its
 * latest value once the main looper has idled. confirmation waits up to 5 seconds for the first
 * confirmation model the flow emits. All dates are relative to now through daysFromNow, so the
 * tests hold on any calendar day.
 */
package com.norledex.rallaren.fulfillmoney

import android.os.Looper
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.rallaren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

/** Fulfilling a money request: the late-payment warning, the confirmation of a declined or scheduled payment, and a reset to the request. */
@RunWith(RobolectricTestRunner::class)
class RallarenFulfillMoneyRequestViewModelTest {

    private val viewModel = RallarenFulfillMoneyRequestViewModel()

    @After
    fun stop() = stopKoin()

    /**
     * Adds the days, then sets the hour; the minutes and seconds stay as they are now. For
     * example, daysFromNow(2, hour = 20) falls on the same day as daysFromNow(2), but eight hours
     * later.
     */
    private fun daysFromNow(days: Int, hour: Int = 12): Date =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days); set(Calendar.HOUR_OF_DAY, hour) }.time

    private fun request(transferDate: Date, dueDate: Date? = null, declined: Boolean = false) = EmtTransferMoneyRequest().apply {
        this.transferDate = transferDate; invoiceDueDate = dueDate; isDeclined = declined
        referenceNumber = "REF-1"; recipient = EmtRecipient().apply { firstName = "Ann"; lastName = "Lee" }
    }

    /**
     * Observing delivers the current value, and idling runs anything still posted, so the last
     * value seen is the warning's present state. Returns null if nothing was ever emitted.
     */
    private fun warning(): Boolean? {
        val seen = mutableListOf<Boolean>()
        viewModel.transferDateWarning.observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        return seen.lastOrNull()
    }

    /**
     * withTimeout throws after 5 seconds if the flow emits no model.
     */
    private fun confirmation() = runBlocking { withTimeout(5_000) { viewModel.confirmationUiModel.first() } }

    @Test
    fun paymentAfterTheDueDayIsWarnedButOneOnTheDueDayIsNot() {
        // The transfer is three days out and the due date is two days out, so the payment is late
        // and the warning is on.
        viewModel.setFulfilMoneyTransfer(request(daysFromNow(3), dueDate = daysFromNow(2)))
        assertEquals(true, warning())
        // Moving the payment to 20:00 on the due day, after the due date's 12:00, clears the
        // warning. Only the day counts, not the hour.
        viewModel.updateEmtTransferDate(daysFromNow(2, hour = 20))
        assertEquals(false, warning())
    }

    @Test
    fun declinedRequestConfirmsAsCancelledWithNoUpcomingTransfers() {
        // A declined request dated today.
        viewModel.setFulfilMoneyTransfer(request(Date(), declined = true))
        // Runs the work that setting the request posted to the main looper before the confirmation
        // model is read.
        shadowOf(Looper.getMainLooper()).idle()
        val model = confirmation()
        // A decline shows the cancelled heading and hides the upcoming transfers.
        assertEquals(R.drawable.ic_rallaren_status_cancelled_large, model.headingDrawableRes)
        assertFalse(model.upcomingTransfersVisible)
    }

    @Test
    fun laterPaymentConfirmsAsScheduled() {
        // A payment five days ahead confirms as pending, shows upcoming transfers, and keeps the
        // request's reference number, REF-1.
        viewModel.setFulfilMoneyTransfer(request(daysFromNow(5)))
        shadowOf(Looper.getMainLooper()).idle()
        val model = confirmation()
        assertEquals(R.drawable.ic_rallaren_status_pending_large, model.headingDrawableRes)
        assertTrue(model.upcomingTransfersVisible)
        assertEquals("REF-1", model.referenceNumber)
    }

    @Test
    fun resetDropsTheEditsAndKeepsTheRequestAsReceived() {
        val original = request(daysFromNow(1))
        viewModel.setFulfilMoneyTransfer(original)
        shadowOf(Looper.getMainLooper()).idle()
        // The date is moved from one day ahead to nine days ahead before the reset.
        viewModel.updateEmtTransferDate(daysFromNow(9))
        viewModel.resetTransferState()
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails the test if no accept transfer can be generated after the reset.
        assertEquals(original.transferDate, viewModel.generateAcceptTransfer()!!.transferDate)
    }
}
