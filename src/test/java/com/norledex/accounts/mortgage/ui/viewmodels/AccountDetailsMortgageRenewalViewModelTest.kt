/*
 * Builds the renewal view model directly from a renewal status and an optional product, with the
 * real currency and date formatters, and checks the resource ids and string resources it derives.
 * status() varies only the processing, renewed and discretionary-pricing inputs, so each test
 * isolates their effect.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import com.norledex.app.R
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** A mortgage renewal's summary: the renewal step shown, the rate of a variable or fixed term, and a term not on offer. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsMortgageRenewalViewModelTest {

    @After
    fun stop() = stopKoin()

    /**
     * Arguments are positional; discretionary is parsed from a string, so the BigDecimal keeps its
     * scale, as in 0.00.
     */
    private fun status(processing: Boolean = false, renewed: Boolean = false, discretionary: String = "0.00") = MortgageRenewalStatus(
        "L1", true, false, processing, renewed, null, null, "R", "V", "P", BigDecimal("1200.00"), "12", "2024-06-01",
        BigDecimal("5.25"), BigDecimal(discretionary))

    // As the renewal sheet builds it from its navigation arguments.
    private fun viewModel(status: MortgageRenewalStatus, product: MortgageProduct?) = AccountDetailsMortgageRenewalViewModel(
        status, product,
        { amount -> CurrencyUtils.formatCurrency(amount) },
        { date, format -> DateUtils.convertDate(date, format) },
        { date, format -> DateUtils.formatDate(date, format) }
    )

    @Test
    fun renewedWinsOverProcessingAsTheThirdStep() {
        // With both flags true, renewed decides: the third step's instruction and the current-step
        // drawable.
        val renewed = viewModel(status(processing = true, renewed = true), null)
        assertEquals(R.string.accounts_details_mortgage_renewal_instruction_step_3, renewed.instruction)
        assertEquals(R.drawable.ic_current_step, renewed.renewedDrawable)
        // With processing alone: step two, the first link solid and the second dashed, and the
        // renewed step still incomplete.
        val processing = viewModel(status(processing = true), null)
        assertEquals(R.string.accounts_details_mortgage_renewal_instruction_step_2, processing.instruction)
        assertEquals(listOf(R.drawable.accounts_solid, R.drawable.accounts_dashed), listOf(processing.step1LinkDrawable, processing.step2LinkDrawable))
        assertEquals(R.drawable.ic_incomplete_step3, processing.renewedDrawable)
    }

    @Test
    fun variableTermShowsItsDiscretionaryPricingAndAZeroOneItsOwnText() {
        val variable = MortgageProduct("5 year variable", "v", "R", "P", "V")
        // A zero pricing uses its own template, with no arguments.
        assertEquals(StringResource(R.string.accounts_details_mortgage_renewal_details_rate_variable_zero_template),
            viewModel(status(discretionary = "0.00"), variable).interestRateText)
        // The string -0.50 reaches the template as the float -0.5.
        assertEquals(StringResource(R.string.accounts_details_mortgage_renewal_details_rate_variable_template, listOf(-0.5f)),
            viewModel(status(discretionary = "-0.50"), variable).interestRateText)
    }

    @Test
    fun termNotOnOfferShowsItsMessageAndTheFixedQuotedRate() {
        val model = viewModel(status(), null)
        assertTrue(model.termUnavailableMessageVisible)
        // With no product, the rate text falls back to the fixed template, carrying the quoted
        // 5.25 as a float.
        assertEquals(StringResource(R.string.accounts_details_mortgage_renewal_details_rate_fixed_template, listOf(5.25f)), model.interestRateText)
    }
}
