/*
 * Checks three derived results without any server or Android runtime: which accounts UI state
 * TransferFundsViewModelState yields, Transfer.isCrossBorder, and CurrencyRate's withdraw,
 * transfer and counter values. Each test builds one value, then copies it with a single field
 * changed and asserts how the result moves.
 */
package com.norledex.transferfunds.ui.viewmodel

import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.DataNotLoaded
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.FetchAccountsUiState
import com.norledex.transferfunds.data.model.Transfer
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Transfer funds' rules: which accounts screen shows, when a transfer is cross-border, and which side an exchange rate converts. */
class TransferFundsRulesTest {

    @Test
    fun warmCardWinsOverASingleAccountWhichWinsOverTheLists() {
        // Both lists are set, even though empty, and there is no warm card and no single-account
        // message, which gives the success state.
        val loaded = TransferFundsViewModelState(fromAccounts = persistentListOf(), toAccounts = persistentListOf())
        assertTrue(loaded.toAccountsUiState() is FetchAccountsUiState.AccountSuccessState)
        assertEquals(FetchAccountsUiState.SingleAccount("only one"), loaded.copy(singleAccountMessage = "only one").toAccountsUiState())
        // Both the warm card and the message are set here, and the warm card is returned, so the
        // warm card is checked first.
        assertEquals(FetchAccountsUiState.AccountsWarmCard, loaded.copy(isWarmCard = true, singleAccountMessage = "only one").toAccountsUiState())
        // One list alone is not enough to show the picker.
        assertTrue(loaded.copy(toAccounts = null).toAccountsUiState() is DataNotLoaded)
    }

    @Test
    fun transferIsCrossBorderOnlyBetweenTwoKnownDifferentCurrencies() {
        // Only the currencies vary between cases: to fills one slot and from the next two, so each
        // case differs in currency alone.
        fun transfer(from: String?, to: String?) = Transfer(null, "a1", "a2", null, null, "1", "ONCE", "2024-05-01", null,
            null, null, null, null, to, from, from, null, null, null)
        // The comparison ignores case: CAD against usd is cross-border, CAD against cad is not,
        // and a null currency never is.
        assertTrue(transfer("CAD", "usd").isCrossBorder())
        assertFalse(transfer("CAD", "cad").isCrossBorder())
        assertFalse(transfer("CAD", null).isCrossBorder())
    }

    @Test
    fun exchangeRateWithdrawsTheEnteredAmountWhenItIsInTheSourceCurrency() {
        // With CAD selected, 100 is withdrawn and 73 transferred, and the counter currency is the
        // other side, USD.
        val rate = CurrencyRate("r", "100", "73", "0.73", null, null, "a1", "a2", "CAD", "USD", "CAD")
        assertEquals("100" to "73", rate.withdrawAmount to rate.transferAmount)
        assertEquals("USD", rate.counterCurrencyCode)
        // Selecting the target currency USD swaps the two amounts and turns the counter currency
        // to CAD.
        val inTarget = rate.copy(selectedCurrencyCode = "USD")
        assertEquals("73" to "100", inTarget.withdrawAmount to inTarget.transferAmount)
        assertEquals("CAD", inTarget.counterCurrencyCode)
    }
}
