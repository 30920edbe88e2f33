/*
 * Checks which account RallarenStopTransferDetailPresenter sends a stopped transfer's money back
 * to. stopScreen seeds AccountsManager from an accounts JSON, puts the shared transfer into a new
 * history view model and builds the presenter. The tests then read the transfer's account and the
 * presenter's accountNumber. The first test gives one EMT_TO account, the second gives two.
 */
package com.norledex.rallaren.transactionhistory.presenters

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.norledex.common.FeatureCheckerUseCaseImp
import com.norledex.common.LowerNavigationBarUseCaseImpl
import com.norledex.component.ComponentState
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

/** Stop or reclaim an e-Transfer: which account the money comes back to. */
@RunWith(RobolectricTestRunner::class)
class RallarenStopTransferDetailPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * AccountsManager is a process-wide singleton, so stop() flushes it for the next test.
     */
    private val manager = AccountsManager.getInstance()
    private val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * The presenter writes the chosen account into this same object, which is why the tests read
     * transfer.account.
     */
    private val transfer = EmtTransfer().apply { statusType = EmtMoneyStatusType.SENT; transferType = "REGULAR_PAYMENT" }

    @After
    fun stop() {
        manager.flush()
        stopKoin()
    }

    /** The accounts as the sign-on's accounts call leaves them, then the stop screen for the chosen transfer. */
    private fun stopScreen(vararg idAndCapabilities: Pair<String, String>): RallarenStopTransferDetailPresenter {
        // Each pair becomes one DEPOSIT account in CAD with a single capability; its id doubles as
        // its number.
        val body = idAndCapabilities.joinToString(",") { (id, capability) ->
            """{"id":"$id","number":"$id","currency":"CAD","balance":"10.00","capabilities":["$capability"],"categorization":{"category":"DEPOSIT"}}"""
        }
        // The success handler parses the JSON as the sign-on accounts call would, without a
        // network call.
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream("""{"accounts":[$body],"meta":{}}""".toByteArray()))
        val history = RallarenTransactionHistoryViewModel(LowerNavigationBarUseCaseImpl(FeatureCheckerUseCaseImp()))
        history.setOriginalTransfer(transfer)
        return RallarenStopTransferDetailPresenter(screen, context, history)
    }

    @Test
    fun theMoneyReturnsToTheOnlyAccountThatCanReceiveETransfers() {
        // a1 has only TRANSFER_FROM, so a2 is the one EMT_TO account and is set on the transfer.
        val presenter = stopScreen("a1" to "TRANSFER_FROM", "a2" to "EMT_TO")
        assertEquals("a2", transfer.account!!.id)
        assertEquals(transfer.account!!.accountNumber, presenter.accountNumber)
    }

    @Test
    fun withSeveralReceivingAccountsTheUserMustPickOne() {
        val presenter = stopScreen("a1" to "EMT_TO", "a2" to "EMT_TO")
        // Two candidates leave the account unset, and the account row shows the select-account
        // hint instead.
        assertNull(transfer.account)
        assertEquals(context.getString(R.string.rallaren_stop_transfer_details_select_account_hint), presenter.accountNumber)
        val state = MutableLiveData<List<State>>()
        // With no account picked, validation fails and posts exactly one state, marked ERROR.
        assertFalse(presenter.validateAccountInput(null, state, "Pick an account"))
        assertEquals(ComponentState.ERROR, state.value!!.single().componentState)
    }
}
