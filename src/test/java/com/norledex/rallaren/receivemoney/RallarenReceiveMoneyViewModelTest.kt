/*
 * Checks which deposit account the receive-money view model picks before the user chooses one.
 * Accounts are loaded by feeding a JSON body straight into
 * FetchAccountsRequest.onSuccessfulResponse, which fills the AccountsManager singleton's cache.
 * The helper then hands that cache's list to the view model. Because the manager is a singleton,
 * it is flushed after each test and Koin is stopped, so no accounts reach the next test.
 */
package com.norledex.rallaren.receivemoney

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

/** Receive an e-Transfer: which account the money goes to before the user picks one. */
@RunWith(RobolectricTestRunner::class)
class RallarenReceiveMoneyViewModelTest {

    private val manager = AccountsManager.getInstance()
    /**
     * Each test starts with an empty EmtTransfer as the receive data.
     */
    private val viewModel = RallarenReceiveMoneyViewModel().apply { emtReceiveTransferData = EmtTransfer() }

    @After
    fun stop() {
        manager.flush()
        stopKoin()
    }

    /** The accounts as the sign-on's accounts call leaves them in the manager. */
    private fun accounts(vararg idAndCapabilities: Pair<String, String>) {
        // Each pair becomes one account whose id is also its number, with CAD currency, a 10.00
        // balance and a single capability; for example, "a1" to "TRANSFER_FROM" gives capabilities
        // ["TRANSFER_FROM"].
        val body = idAndCapabilities.joinToString(",") { (id, capability) ->
            """{"id":"$id","number":"$id","currency":"CAD","balance":"10.00","capabilities":["$capability"],"categorization":{"category":"DEPOSIT"}}"""
        }
        // The joined accounts are wrapped in an "accounts" array next to an empty "meta" object.
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream("""{"accounts":[$body],"meta":{}}""".toByteArray()))
        viewModel.setAccounts(manager.cache.accountsList)
    }

    @Test
    fun aSingleAccountReceivesTheMoney() {
        accounts("a1" to "TRANSFER_FROM")
        assertFalse(viewModel.isReceiveMoneyInitiated)
        // With exactly one account loaded, that account is selected, and receive money now counts
        // as initiated.
        viewModel.setDefaultAccount()
        assertEquals("a1", viewModel.activeTransfer.value!!.account!!.id)
        assertTrue(viewModel.isReceiveMoneyInitiated)
    }

    @Test
    fun withSeveralAccountsAndNoFavouriteTheUserMustPick() {
        accounts("a1" to "EMT_TO", "a2" to "EMT_TO")
        // Even after a1 is set through updateAccount, setDefaultAccount with two accounts and no
        // favourite leaves the transfer's account null.
        viewModel.updateAccount(manager.getAccount("a1"))
        viewModel.setDefaultAccount()
        assertNull(viewModel.activeTransfer.value!!.account)
        assertFalse(viewModel.isReceiveMoneyInitiated)
    }
}
