/*
 * Checks how a FetchTransactionsRequest turns an account and a transaction search into request
 * parameters, and how it turns a JSON answer into a Transactions page. The parameter tests give
 * populateParameters an empty map and then read back what it wrote. The answer test passes a body
 * to onSuccessfulResponse and then reads the parsed page back through getResponse(200).getResult.
 * Only the account type and the search fields change between cases.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.TransactionMethod
import com.norledex.ebanking.models.TransactionSearchParameters
import com.norledex.ebanking.models.TransactionType
import com.norledex.ebanking.models.TransactionTags
import com.norledex.ebanking.models.Transactions
import com.norledex.ebanking.types.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/** An account's transactions and their search: what the search form sends, and the page of transactions that comes back. */
@RunWith(RobolectricTestRunner::class)
class FetchTransactionsRequestTest {

    @After
    fun stop() {
        // stopKoin clears Koin's global context, so a context started during one test does not
        // carry over into the next.
        stopKoin()
    }

    /**
     * One formatter is used to build the search dates and also to check the sent and parsed dates.
     * The round trip therefore stays in one time zone and one pattern.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * The "acc1" id is what the tests expect as accountId. Only the account type varies, and it
     * switches between the chequing layout and the line-of-credit layout of the type and location
     * fields.
     */
    private fun account(type: AccountType) = Account.createAccountWithToAccountNumber("123", "Chequing").apply {
        accountId = "acc1"
        this.type = type
    }

    /**
     * The dates are stored as epoch milliseconds at local midnight and come back as plain
     * yyyy-MM-dd strings. For the type and the method, only the last constructor argument
     * (DEPOSIT, ONLINE) appears in the sent parameters.
     */
    private fun search() = TransactionSearchParameters().apply {
        fromDate = day.parse("2024-03-05")!!.time
        toDate = day.parse("2024-04-01")!!.time
        offset = 20
        transactionType = TransactionType("Deposits", null, null, null, "DEPOSIT")
        transactionMethod = TransactionMethod("Online", null, "ONLINE")
    }

    /**
     * Starting from a fresh map means every key the assertions see was written by
     * populateParameters.
     */
    private fun parameters(request: FetchTransactionsRequest) = HashMap<String, String>().also { request.populateParameters(it) }

    @Test
    fun searchSendsItsDatesPageAndOnlyPositiveAmountBounds() {
        // The third argument, 50, is sent as the limit. The upper bound keeps its scale
        // ("250.00"). The lower bound is never set, yet its key is still sent, with an empty
        // value.
        val sent = parameters(FetchTransactionsRequest(RequestName.FETCH_TRANSACTION_HISTORY, account(AccountType.CHEQUING), 50,
            search().apply { upperLimit = BigDecimal("250.00"); keyword = "coffee shop" }))

        assertEquals("acc1", sent["accountId"])
        assertEquals("2024-03-05", sent["fromDate"])
        assertEquals("2024-04-01", sent["toDate"])
        assertEquals("20", sent["offset"])
        assertEquals("50", sent["limit"])
        assertEquals("250.00", sent["upperLimitAmount"])
        assertEquals("", sent["lowerLimitAmount"])
        assertEquals("DEPOSIT", sent["transactionType"])
        assertEquals("ONLINE", sent["transactionLocation"])
        // The space in "coffee shop" is sent as "+", as in form URL encoding.
        assertEquals("coffee+shop", sent["keyword"])
    }

    @Test
    fun lineOfCreditSearchesItsTypeAsTheLocation() {
        // For a PLC account the DEPOSIT code moves to transactionLocation and transactionType is
        // sent empty. The ONLINE method code is not sent anywhere.
        val sent = parameters(FetchTransactionsRequest(RequestName.FETCH_TRANSACTION_HISTORY, account(AccountType.PLC), 50, search()))
        assertEquals("DEPOSIT", sent["transactionLocation"])
        assertEquals("", sent["transactionType"])
        // Unlike an unset lower bound, an unset keyword leaves no key at all.
        assertFalse(sent.containsKey("keyword"))
    }

    @Test
    fun answerBecomesAPageOfTransactions() {
        val request = FetchTransactionsRequest(RequestName.FETCH_TRANSACTION_HISTORY, account(AccountType.CHEQUING), 50, search())
        // The first transaction has a decimal debit, one tag and a nested interacInfo object. The
        // second has a whole-number credit. Paging comes from the separate meta object.
        request.onSuccessfulResponse(ByteArrayInputStream("""{"transactions":[
            {"id":"t1","date":"2024-03-10","debit":12.5,"transactionTags":["OVERDRAFT_FEE"],"interacInfo":{"remittanceId":"r1"}},
            {"id":"t2","date":"2024-03-11","credit":100}],
            "meta":{"fromDate":0,"toDate":0,"offset":20,"limit":50,"hasNext":true}}""".toByteArray()))

        val page = request.getResponse(200).getResult(Transactions::class.java)
        assertEquals(listOf("t1", "t2"), page.transactions.map { it.id })
        assertEquals("2024-03-10", day.format(page.transactions[0].date))
        assertEquals(BigDecimal("12.5"), page.transactions[0].debit)
        // The remittanceId inside interacInfo is read as a field of the transaction itself.
        assertEquals("r1", page.transactions[0].remittanceId)
        assertEquals(listOf(TransactionTags.OVERDRAFT_FEE), page.transactions[0].transactionTags)
        // hasNext and offset come from meta, so offset 20 here echoes the offset of the search.
        assertTrue(page.isHasNext)
        assertEquals(20, page.offset)
    }
}
