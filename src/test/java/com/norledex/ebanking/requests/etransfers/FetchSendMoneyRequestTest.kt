package com.norledex.ebanking.requests.etransfers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.EmtSendMoneyStatusManager
import com.norledex.ebanking.models.EmtTransfersListParameters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Locale

/** The e-transfer status list: a month's sent transfers are fetched once and kept until a change to one of them. */
@RunWith(RobolectricTestRunner::class)
class FetchSendMoneyRequestTest {

    @After
    fun stop() {
        EmtSendMoneyStatusManager.getInstance().flush()
        stopKoin()
    }

    // As the status screen's helper asks for a month.
    private fun month(year: Int, month: Int) = EmtTransfersListParameters().apply { this.year = year; this.month = month; limit = 10 }

    private fun fetched(parameters: EmtTransfersListParameters, body: String) = FetchSendMoneyRequest(RequestName.EMT_FETCH_SENT_TRANSFERS_LIST, parameters)
        .apply { onSuccessfulResponse(ByteArrayInputStream(body.toByteArray())) }

    @Test
    fun monthsTransfersAreKeptAndAReminderClearsTheirMonth() {
        val march = fetched(month(2024, 3), """{"eTransfers":[{"id":"e1","sendDate":"2024-03-14"},{"id":"e2","sendDate":"2024-03-20"}]}""")
        fetched(month(2024, 2), """{"eTransfers":[{"id":"e0","sendDate":"2024-02-02"}]}""")

        // Asking again for March, whatever the page size, is answered from the cache.
        assertEquals(listOf("e1", "e2"), FetchSendMoneyRequest(RequestName.EMT_FETCH_SENT_TRANSFERS_LIST, month(2024, 3).apply { limit = 50 })
            .resultFromCache.map { it.id })
        val sent = EmtSendMoneyStatusManager.getInstance().find("e2")!!
        assertEquals("2024-03-20", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(sent.transferDate))

        // A reminder sent for e2 changes March's list, so March is fetched again; February stays.
        SendReminderEmtRequest(RequestName.EMT_SEND_TRANSFER_REMINDERS, sent).onSuccessfulResponse(ByteArrayInputStream("{}".toByteArray()))
        assertNull(march.resultFromCache)
        assertEquals("e0", EmtSendMoneyStatusManager.getInstance().find("e0")!!.id)
    }

    @Test
    fun recentTransfersAskForNoMonth() {
        val recent = HashMap<String, String>().also { FetchSendMoneyRequest(RequestName.EMT_FETCH_SENT_TRANSFERS_LIST, month(0, 0)).populateParameters(it) }
        assertEquals("PAST", recent["transactionType"])
        assertEquals("10", recent["limit"])
        assertFalse(recent.containsKey("year"))

        val march = HashMap<String, String>().also { FetchSendMoneyRequest(RequestName.EMT_FETCH_SENT_TRANSFERS_LIST, month(2024, 3)).populateParameters(it) }
        assertEquals("3", march["month"])
        assertEquals("2024", march["year"])
    }
}
