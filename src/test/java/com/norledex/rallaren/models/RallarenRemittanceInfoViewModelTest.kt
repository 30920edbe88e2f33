/*
 * Checks the remittance view model's derived values. Structured details show only while no error
 * state is set; the unstructured message prefers a non-blank memo on the transfer; and reset hides
 * it. Each value is observed from construction on, so reading .value in the tests sees current
 * results. The tests apply changes with idle() before reading.
 */
package com.norledex.rallaren.models

import android.os.Looper
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.ebanking.models.rallaren.remittancedata.StructuredRemittanceInformation
import com.norledex.framework.ui.views.state.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A transfer's remittance details: which parts the details screen shows, and which message wins. */
@RunWith(RobolectricTestRunner::class)
class RallarenRemittanceInfoViewModelTest {

    private val viewModel = RallarenRemittanceInfoViewModel().apply {
        // As the screen does: it observes what it shows.
        shouldShowStructuredRemittanceData.observeForever {}
        shouldShowUnstructuredRemittanceData.observeForever {}
        getUnstructuredRemittanceData.observeForever {}
    }

    @After
    fun stop() = stopKoin()

    /**
     * Runs everything posted to the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun structuredDetailsShowOnlyWhenTheyLoadedWithoutErrors() {
        // One empty structured entry is enough to show the structured details.
        viewModel.setRemittanceInfo(RemittanceInfo().apply { structuredRemittanceInformation = arrayListOf(StructuredRemittanceInformation()) })
        idle()
        assertEquals(true, viewModel.shouldShowStructuredRemittanceData.value)
        // An error state hides the structured details, even though the remittance info is still
        // set.
        viewModel.setRemittanceInfoErrorState(listOf(State("failed", ComponentState.ERROR)))
        idle()
        assertEquals(false, viewModel.shouldShowStructuredRemittanceData.value)
    }

    @Test
    fun theTransfersMemoWinsOverTheRemittanceMessage() {
        viewModel.setRemittanceInfo(RemittanceInfo().apply { message = "Invoice 12" })
        // A transfer memo, "Rent", is set alongside a remittance message, "Invoice 12".
        viewModel.emtBaseMoneyTransfer.value = EmtTransfer().apply { memo = "Rent" }
        idle()
        assertEquals("Rent", viewModel.getUnstructuredRemittanceData.value)
        // A memo of a single space counts as blank, so the remittance message is used. The value
        // reads correctly without idling.
        viewModel.emtBaseMoneyTransfer.value = EmtTransfer().apply { memo = " " }
        assertEquals("Invoice 12", viewModel.getUnstructuredRemittanceData.value)
        assertEquals(true, viewModel.shouldShowUnstructuredRemittanceData.value)
        // reset hides the unstructured details.
        viewModel.reset()
        idle()
        assertEquals(false, viewModel.shouldShowUnstructuredRemittanceData.value)
    }
}
