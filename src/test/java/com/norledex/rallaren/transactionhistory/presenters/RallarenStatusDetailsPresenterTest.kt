/*
 * Checks what RallarenStatusDetailsPresenter shows for a transfer, depending on the history tab it
 * was opened from, its status flow, status type and transfer type. transfer() builds a transfer
 * with both contacts set and an expiry of now. details() defaults to the SENT tab and the UNKNOWN
 * flow.
 */
package com.norledex.rallaren.transactionhistory.presenters

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** An e-Transfer's status details page: whose contact it shows, and when the fee note and expiry date appear. */
@RunWith(RobolectricTestRunner::class)
class RallarenStatusDetailsPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    /**
     * The sender has an email and a phone, the recipient only an email, so each test can tell
     * whose contact was chosen from the text.
     */
    private fun transfer(status: EmtMoneyStatusType, type: String = "REGULAR_PAYMENT") = EmtTransfer().apply {
        statusType = status; transferType = type; expiryDate = Date()
        recipient = EmtRecipient().apply { emailAddress = "to@example.com" }
        sender = EmtRecipient().apply { emailAddress = "from@example.com"; phoneNumber = "4165550100" }
    }

    private fun details(transfer: EmtBaseMoneyTransfer, tab: RallarenTransactionHistoryTab = RallarenTransactionHistoryTab.SENT,
                        flow: RallarenStatusFlowType = RallarenStatusFlowType.UNKNOWN) =
        RallarenStatusDetailsPresenter(context, transfer, flow, tab)

    @Test
    fun aReceivedTransferShowsTheSendersContactsASentOneTheRecipients() {
        val transfer = transfer(EmtMoneyStatusType.COMPLETE)
        // From RECEIVED, the sender's email and phone are joined by a newline; from SENT, only the
        // recipient's email shows.
        assertEquals("from@example.com\n4165550100", details(transfer, RallarenTransactionHistoryTab.RECEIVED).recipientAvailableContactMethod)
        assertEquals("to@example.com", details(transfer).recipientAvailableContactMethod)
    }

    @Test
    fun aPendingTransferShowsTheNoteExceptWhenReclaimedOrWhenItFulfilsARequest() {
        assertTrue(details(transfer(EmtMoneyStatusType.SENT)).isAdditionalDetailsNoteVisible())
        // In the RECLAIM_RALLAREN flow, the reclaim variant of the note check applies and is false
        // for a SENT transfer.
        assertFalse(details(transfer(EmtMoneyStatusType.SENT), flow = RallarenStatusFlowType.RECLAIM_RALLAREN).isAdditionalDetailsNoteForReclaimVisible())
        // A MONEY_REQUEST transfer hides the note even when SENT.
        assertFalse(details(transfer(EmtMoneyStatusType.SENT, "MONEY_REQUEST")).isAdditionalDetailsNoteVisible())
    }

    @Test
    fun theExpiryDateShowsOnlyWhileTheTransferCanStillExpire() {
        assertTrue(details(transfer(EmtMoneyStatusType.SENT)).isExpiryDateComponentVisible())
        // A COMPLETE transfer hides the expiry date even though expiryDate is set.
        assertFalse(details(transfer(EmtMoneyStatusType.COMPLETE)).isExpiryDateComponentVisible())
    }
}
