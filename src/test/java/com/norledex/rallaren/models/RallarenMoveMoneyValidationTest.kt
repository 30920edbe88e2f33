/*
 * Runs the send-and-request-money view model's field validators against values put straight into
 * its state. Each validate call returns whether its field passes. The amount check also posts a
 * list of notices, which the test reads after idling the main looper. recipient() replaces the
 * whole recipient each time, so any field not set in the block is left at the EmtRecipient
 * default.
 */
package com.norledex.rallaren.models

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.component.ComponentState
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.tools.core.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Send and request money forms: the checks run before a transfer goes to verification. */
@RunWith(RobolectricTestRunner::class)
class RallarenMoveMoneyValidationTest {

    /** Built as the app's Hilt graph builds it for the e-Transfer screens. */
    private val viewModel = (ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as SingletonComponentImpl).let {
        RallarenMoveMoneyViewModel(it.remoteContentRepository(), CoroutineDispatcherProvider(),
            @Suppress("UNCHECKED_CAST") (it.localeProvider() as () -> java.util.Locale),
            it.welviLiaRepositoryProvider.get() as WelviLiaRepository, it.lowerNavigationBarUseCase(),
            it.apiErrorsRepositoryProvider.get() as APIErrorsRepository)
    }

    @After
    fun stop() = stopKoin()

    /**
     * Sets a brand-new recipient, so nothing from an earlier call carries over.
     */
    private fun recipient(block: EmtRecipient.() -> Unit) { viewModel.recipient.value = EmtRecipient().apply(block) }

    @Test
    fun aZeroAmountIsRefusedWhileARequestShowsItsAmountNotice() {
        viewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.SEND_MONEY
        viewModel.amount = BigDecimal.ZERO
        // A zero amount fails.
        assertFalse(viewModel.validateAmountInput())
        viewModel.amount = BigDecimal("25.00")
        assertTrue(viewModel.validateAmountInput())
        shadowOf(Looper.getMainLooper()).idle()
        // A valid send amount posts an empty notice list.
        assertTrue(viewModel.sendMoneyAmountState.value!!.isEmpty())

        viewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.REQUEST_MONEY
        // The same 25.00 passes under REQUEST_MONEY, but posts exactly one notice, and that notice
        // is in the INFO state.
        assertTrue(viewModel.validateAmountInput())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ComponentState.INFO, viewModel.requestMoneyAmountState.value!!.single().componentState)
    }

    @Test
    fun bankDepositDetailsNeedSevenDigitAccountThreeDigitInstitutionFiveDigitTransit() {
        // Each value is one digit short of the expected length: 6 of 7 for the account, 2 of 3 for
        // the institution, 4 of 5 for the transit. All three checks fail.
        recipient { bankAccountNumber = "123456"; institutionNumber = "12"; transitNumber = "1234" }
        assertFalse(viewModel.validateBankAccountNumberInput())
        assertFalse(viewModel.validateInstitutionNumberInput())
        assertFalse(viewModel.validateTransitNumberInput())
        // At 7, 3 and 5 digits, all three checks pass.
        recipient { bankAccountNumber = "1234567"; institutionNumber = "123"; transitNumber = "12345" }
        assertTrue(viewModel.validateBankAccountNumberInput())
        assertTrue(viewModel.validateInstitutionNumberInput())
        assertTrue(viewModel.validateTransitNumberInput())
    }

    @Test
    fun theAccountNumberConfirmationMustRepeatTheNumber() {
        recipient { bankAccountNumber = "1234567" }
        // The same digits in reverse order do not count as a repeat.
        viewModel.bankAccountNumberConfirmation.value = "7654321"
        assertFalse(viewModel.validateBankAccountNumberConfirmationInput())
        viewModel.bankAccountNumberConfirmation.value = "1234567"
        assertTrue(viewModel.validateBankAccountNumberConfirmationInput())
    }

    @Test
    fun aMoneyRequestNeedsARecipientWithAContact() {
        viewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.REQUEST_MONEY
        // With no recipient set at all, the request fails.
        assertFalse(viewModel.validateRecipientInput())
        recipient { name = "Sam" }
        // The contact check is run and its posted result applied before validateRecipientInput
        // reads it, so the same order is kept every time.
        viewModel.validateRequestMoneyContact()
        shadowOf(Looper.getMainLooper()).idle()
        // A name alone, with no e-mail, still fails.
        assertFalse(viewModel.validateRecipientInput())
        recipient { name = "Sam"; emailAddress = "sam@example.com" }
        viewModel.validateRequestMoneyContact()
        shadowOf(Looper.getMainLooper()).idle()
        // Adding an e-mail address makes the recipient pass.
        assertTrue(viewModel.validateRecipientInput())
    }
}
