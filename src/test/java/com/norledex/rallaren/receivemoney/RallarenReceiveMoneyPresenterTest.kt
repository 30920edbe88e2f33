/*
 * Checks the receive-money presenter's input checks and its decline-reason text under Robolectric.
 * The presenter is built over an anonymous lifecycle owner that is already RESUMED. Each validate
 * call returns a Boolean and writes a list of states into the LiveData it is given. A failure
 * leaves one ERROR state in that list and a pass leaves it empty. Koin is stopped after each test
 * so its global context does not carry into the next one.
 */
package com.norledex.rallaren.receivemoney

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Receive or decline an e-Transfer: what must be filled in before it is accepted, and the decline reason shown. */
@RunWith(RobolectricTestRunner::class)
class RallarenReceiveMoneyPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Its registry is moved to RESUMED as soon as it is built, and the presenter takes this owner
     * as its first argument.
     */
    private val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val presenter = RallarenReceiveMoneyPresenter(screen, app, RallarenReceiveMoneyViewModel())

    @After
    fun stop() = stopKoin()

    @Test
    fun acceptingNeedsAnAccountAndTheSecurityAnswer() {
        // Starts with no value, and each validate call below replaces it.
        val state = MutableLiveData<List<State>>()
        assertFalse(presenter.validateAccountInput(null, state, "Select an account"))
        assertEquals(ComponentState.ERROR, state.value!!.single().componentState)
        // An account whose accountId is empty fails just as a null account does.
        assertFalse(presenter.validateAccountInput(Account.createAccountDefault().apply { accountId = "" }, state, "Select an account"))
        // The default account passes, and its state is the empty list checked next, which clears
        // the earlier ERROR.
        assertTrue(presenter.validateAccountInput(Account.createAccountDefault(), state, "Select an account"))
        assertTrue(state.value!!.isEmpty())
        // An empty answer fails, while any non-empty one, such as "blue", passes.
        assertFalse(presenter.validateSecurityAnswerInput("", state, "Enter the answer"))
        assertTrue(presenter.validateSecurityAnswerInput("blue", state, "Enter the answer"))
    }

    @Test
    fun aDeclineWithoutReasonShowsTheHint() {
        // An empty reason is replaced by the hint string resource, and a non-empty reason is
        // returned unchanged.
        assertEquals(app.getString(R.string.rallaren_receive_money_decline_reason_hint), presenter.getDenialReason(""))
        assertEquals("Not expected", presenter.getDenialReason("Not expected"))
    }
}
