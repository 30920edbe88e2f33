package com.norledex.ebanking.converters

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountContent
import com.norledex.ebanking.models.Transfer
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Frequency
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.math.BigDecimal
import java.util.Date

/** A transfer written to its record and read back again, as a signed-in client's accounts stand. */
@RunWith(RobolectricTestRunner::class)
class TransferDtoConverterTest {

    @After
    fun stop() {
        AccountsManager.getInstance().flush()
        BANKING.getSessionInfo().setAccountContent(null)
        stopKoin()
    }

    /** The record keeps the receiver's currency as its currency, so reading it back finds the same receiver. */
    @Test
    fun transferReadBackKeepsItsReceiver() {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"1234567","currency":"CAD","balance":"500.00","capabilities":["TRANSFER_FROM"],
               "displayAttributes":{"name":"CHQ"},"categorization":{"category":"DEPOSIT","subCategory":"CHEQUING"}},
               {"id":"a2","number":"7654321","currency":"CAD","balance":"100.00","capabilities":["TRANSFER_TO"],
               "displayAttributes":{"name":"SAV"},"categorization":{"category":"DEPOSIT","subCategory":"SAVINGS"}}],"meta":{}}""".toByteArray()))
        BANKING.getSessionInfo().setAccountContent(Gson().fromJson("""{"accountDisplayName":{"SAV":{"en":"Savings","fr":"Épargne"}}}""", AccountContent::class.java))
        val manager = AccountsManager.getInstance()
        val transfer = Transfer().apply {
            setFromAccount(manager.getAccount("a1"))
            setToReceiver(manager.getAccount("a2"))
            amount = BigDecimal("25.00")
            currencyCode = "CAD"
            setStartDate(Date())
            setFrequencyType(Frequency.ONCE)
        }

        val record = TransferDtoConverter.convert(transfer)
        assertEquals("a2", TransferDtoConverter.convert(record).toReceiver?.id)
        assertEquals("CAD", record.toAccountCurrencyCode)
    }
}
