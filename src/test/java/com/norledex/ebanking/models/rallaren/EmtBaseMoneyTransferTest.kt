package com.norledex.ebanking.models.rallaren

import android.app.Application
import com.norledex.ebanking.models.BankAccountInformation
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.types.Frequency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Date

/** An e-Transfer as it is passed between screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmtBaseMoneyTransferTest {

    /** A weekly transfer to a one-time recipient is serialized, as an intent or bundle does, and read back with that recipient and schedule. */
    @Test
    fun aWeeklyTransferToAOneTimeRecipientIsSerializedWithBoth() {
        val transfer = EmtTransfer().apply {
            oneTimeRecipient = OneTimeRecipient(name = "Ann Lee", emailAddress = "ann@example.com",
                bankAccountInformation = BankAccountInformation("010", "12345", "1234567"))
            emtTransferSchedule = EmtTransferSchedule(Date(0), null, Frequency.WEEKLY, 4, null)
        }
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(transfer) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as EmtTransfer
        assertEquals(transfer.oneTimeRecipient, read.oneTimeRecipient)
        assertEquals(transfer.emtTransferSchedule, read.emtTransferSchedule)
    }
}
