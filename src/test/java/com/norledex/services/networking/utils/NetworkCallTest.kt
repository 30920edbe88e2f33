/*
 * Checks the view models' launch extension and the onResult extension on a state flow, using a
 * State that records loading request ids and errors by id. A launched block that throws the
 * one-time-code challenge starts the code screen with the challenge's data. An OtvcCompletionEvent
 * posted on the EventBus then reruns the block, while a refusal given through the shared view
 * model's otvcHandler becomes the call's error. All of this runs on the main looper, so each test
 * idles it after launching and after answering.
 */
package com.norledex.services.networking.utils

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.otvc.verification.data.model.OtvcCompletionEvent
import com.norledex.services.ebclient.exceptions.OtvcException
import com.norledex.services.ebclient.models.OtvcApiData
import com.norledex.services.networking.exceptions.OtvcFailedException
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view models' calls: a one-time-code challenge is handed to the app's code dialog and the call is retried or failed by its answer. */
@RunWith(RobolectricTestRunner::class)
class NetworkCallTest {

    /** A screen's state: the requests loading and the errors met, by request id. */
    private data class State(val loading: Set<String> = setOf(), val errors: Map<String, Throwable?> = mapOf()) : UiState<State> {
        /**
         * For example, loading("r1", true) on an empty set gives {"r1"}, and loading("r1", false)
         * then gives the empty set again.
         */
        override fun loading(id: String, loading: Boolean) = copy(loading = if (loading) this.loading + id else this.loading - id)
        /**
         * A later error for the same id replaces the earlier one.
         */
        override fun error(id: String, error: Throwable?) = copy(errors = errors + (id to error))
    }

    private class ScreenViewModel : ViewModel()

    private val state = MutableStateFlow(State())
    private val viewModel = ScreenViewModel()
    /**
     * Taken from Koin, so it is the same instance that receives the challenge and exposes
     * otvcHandler.
     */
    private val shared = GlobalContext.get().get<SharedStateViewModel>()
    /**
     * Carries transaction id "tx1", which the code screen's intent is checked for.
     */
    private val challenge = OtvcException(OtvcApiData(listOf("E"), listOf(), null, "tx1"), null)

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Runs the tasks queued on the main looper, where the launched work and its retry happen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun challengedCallIsRetriedUnderTheSameIdOnceTheCodeIsGiven() {
        val ids = mutableListOf<String>()
        // Throws only on the first run, so the retry succeeds.
        viewModel.launch(state) { id -> ids += id; if (ids.size == 1) throw challenge }
        idle()

        // The application opens the code screen with the challenge; that screen reports the code given.
        val otvc = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals("com.norledex.mobi.android.OTVC_V2", otvc.action)
        assertEquals("tx1", (otvc.getSerializableExtra("keyOtvcData") as OtvcData).transactionId)
        EventBus.getDefault().post(OtvcCompletionEvent(true))
        idle()
        // Two runs in total: the first is challenged and the second is the retry.
        assertEquals(2, ids.size)
        assertEquals(ids[0], ids[1])
        // A retry that succeeds leaves no error recorded.
        assertTrue(state.value.errors.isEmpty())
    }

    @Test
    fun refusedChallengeIsTheCallsErrorAndOtherFailuresAreReportedToo() {
        var id = ""
        viewModel.launch(state) { id = it; throw challenge }
        idle()
        // Answers the pending challenge with false, as a refused code.
        shared.uiState.value.otvcHandler!!.second(false)
        assertTrue(state.value.errors[id] is OtvcFailedException)

        // A failure other than a challenge is stored under its request id.
        viewModel.launch(state) { id = it; throw IllegalStateException("down") }
        idle()
        assertEquals("down", state.value.errors[id]!!.message)
    }

    @Test
    fun resultsSetLoadingAndErrorsAndAStepUpReachesTheCaller() {
        // Loading only adds the id; the block is not called.
        state.onResult(NetworkResultState.Loading("r1")) {}
        assertEquals(setOf("r1"), state.value.loading)
        var data = ""
        // Success hands its data to the block and removes the id from loading.
        state.onResult(NetworkResultState.Success("r1", "rows")) { data = it }
        assertEquals("rows", data)
        assertTrue(state.value.loading.isEmpty())

        val failure = IllegalStateException("x")
        state.onResult(NetworkResultState.Failure("r2", failure)) {}
        assertEquals(failure, state.value.errors["r2"])
        try {
            // A step-up failure is rethrown rather than stored among the errors.
            state.onResult(NetworkResultState.StepUpFailure("r3", challenge)) {}
            throw AssertionError("step-up not rethrown")
        } catch (e: OtvcException) {
            assertEquals(challenge, e)
        }
    }
}
