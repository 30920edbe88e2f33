/*
 * Checks FetchAccountsRequest without a server: answer() builds a request and passes a JSON body
 * straight to onSuccessfulResponse, as a successful network call would. The results are read from
 * the AccountsManager singleton, which every test shares and stop() flushes. The tests cover the
 * grouping for the accounts list, external accounts kept outside the groups, colour positions and
 * the USD rate, and the lookups by id, number and last digits.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.types.AccountGroupType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.math.BigDecimal

/** The accounts call made at sign-on and by the move-money screens: its answer fills the accounts manager, grouped for the accounts list. */
@RunWith(RobolectricTestRunner::class)
class FetchAccountsRequestTest {

    /**
     * The process-wide singleton, so without the flush after each test its state would carry over.
     */
    private val manager = AccountsManager.getInstance()

    @After
    fun stop() {
        manager.flush()
        stopKoin()
    }

    /**
     * Each account has a balance of 10.00, the TRANSFER_FROM capability, and a currency, category
     * and external flag as given.
     */
    private fun account(id: String, number: String, category: String, currency: String = "CAD", external: Boolean = false) =
        """{"id":"$id","number":"$number","currency":"$currency","balance":"10.00","capabilities":["TRANSFER_FROM"],
           "categorization":{"category":"$category"},"external":$external}"""

    /** Delivers the body as the network task delivers a successful answer. */
    private fun answer(vararg accounts: String, meta: String = "{}") =
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).apply {
            // meta defaults to an empty object; the second test passes forex rates in it.
            onSuccessfulResponse(ByteArrayInputStream("""{"accounts":[${accounts.joinToString(",")}],"meta":$meta}""".toByteArray()))
        }

    @Test
    fun answerFillsTheManagerWithGroupsAndKeepsExternalAccountsApart() {
        val request = answer(
            account("a1", "111", "DEPOSIT"), account("c1", "4500", "CREDIT"),
            account("x1", "999", "DEPOSIT", external = true))

        assertTrue(manager.isCacheValid)
        // The cache lists every account, the external one included, in the answer's order.
        assertEquals(listOf("a1", "c1", "x1"), manager.cache.accountsList.map { it.id })
        assertEquals(listOf("a1"), manager.getGroup(AccountGroupType.DEPOSIT_ACCOUNTS)!!.accounts.map { it.id })
        assertTrue(manager.hasCreditAccount())
        // The external account is kept out of the EXTERNAL group and is found only through
        // externalAccountsGroup.
        assertNull(manager.getGroup(AccountGroupType.EXTERNAL))
        assertEquals(listOf("x1"), manager.externalAccountsGroup!!.accounts.map { it.id })
        // A later call of the same request is answered from the manager.
        assertSame(manager.cache, request.resultFromCache)
    }

    @Test
    fun colourPositionStopsAtThreeAndUsDollarsCountWithTheUsdRate() {
        // Five deposit accounts, the fourth in USD, with rates for EUR at 1.50 and USD at 1.35.
        answer(
            account("a1", "1", "DEPOSIT"), account("a2", "2", "DEPOSIT"), account("a3", "3", "DEPOSIT"),
            account("a4", "4", "DEPOSIT", currency = "USD"), account("a5", "5", "DEPOSIT"),
            meta = """{"forexRates":[{"currency":"EUR","exchangeRate":"1.50"},{"currency":"USD","exchangeRate":"1.35"}]}""")

        val group = manager.getGroup(AccountGroupType.DEPOSIT_ACCOUNTS)!!
        // Positions count up from 0 and stop at 3: the fourth and fifth accounts both get 3.
        assertEquals(listOf(0, 1, 2, 3, 3), group.accounts.map { it.groupColourPosition })
        assertTrue(group.isForeignDollarsInTotal)
        // The USD rate, 1.35, is chosen, not the EUR one.
        assertEquals(BigDecimal("1.35"), group.conversionRate)
        assertTrue(manager.isUSDAccountEligibleForTransfer())
    }

    @Test
    fun lookupsFallBackToTheDefaultAccountOrNothing() {
        answer(account("a1", "12345", "DEPOSIT"), account("c1", "4500123456781234", "CREDIT"))

        // A known id returns its account.
        assertEquals("a1", manager.getAccount("a1").id)
        // An unknown id still returns an account, because .id is read without a null check, but
        // that account is not a1.
        assertFalse(manager.getAccount("zz").id == "a1")
        // A formatted number still finds its account; an unknown one becomes a new "to" account.
        assertEquals("a1", manager.getAccountByAccountNumber("00-12345").id)
        // The unknown number 777, given with the name "Other", returns an account that carries
        // that number.
        assertEquals("777", manager.getAccountByAccountNumber("777", "Other").accNumber)
        // "1234" are the last four digits of c1's number, 4500123456781234.
        assertEquals("c1", manager.getAccountInGroupEndingWithLastDigits(AccountGroupType.CREDIT, "1234")!!.id)
        // A blank string of digits finds nothing.
        assertNull(manager.getAccountInGroupEndingWithLastDigits(AccountGroupType.CREDIT, " "))

        // After a flush the cache is no longer valid and no groups are left.
        manager.flush()
        assertFalse(manager.isCacheValid)
        assertTrue(manager.groups.isEmpty())
    }
}
