package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.app.R
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource
import java.math.BigDecimal
import java.util.Date

/**
 * Account Details Mortgage Renewal
 * View model for mortgage renewal
 */
class AccountDetailsMortgageRenewalViewModel(
    val renewalStatus: MortgageRenewalStatus,
    val product: MortgageProduct?,
    val formatCurrency: (BigDecimal) -> CharSequence,
    val convertDate: (String, String) -> Date,
    val formatDate: (Date, String) -> String
) : ViewModel() {

    /**
     * term text
     * the term text to be displayed
     */
    val termText: StringResource = product?.let { StringResource(it.productName) } ?: StringResource(R.string.accounts_details_mortgage_renewal_details_not_available)

    /**
     *
     * term text description
     * the accessibility content description for the term
     */
    val termTextDescription: StringResource? = if (termText.id == R.string.accounts_details_mortgage_renewal_details_not_available) StringResource(R.string.accounts_details_mortgage_renewal_details_not_available_description) else null

    /**
     * term unavailable message visible
     * is the term unavailable message visible
     */
    val termUnavailableMessageVisible: Boolean = termText.id == R.string.accounts_details_mortgage_renewal_details_not_available

    /**
     * interest rate text
     * the interest rate text to be displayed
     */
    val interestRateText: StringResource = if (product?.rateType == "V") {
        // compareTo is used instead of equals so that a zero stored with any scale, such as 0.00,
        // still counts as zero.
        if (renewalStatus.discretionaryPricing.compareTo(BigDecimal.ZERO) == 0) {
            StringResource(R.string.accounts_details_mortgage_renewal_details_rate_variable_zero_template)
        } else {
            // A variable rate shows the discretionary pricing value; toFloat can lose precision
            // beyond about seven significant digits.
            StringResource(R.string.accounts_details_mortgage_renewal_details_rate_variable_template, renewalStatus.discretionaryPricing.toFloat())
        }
    } else {
        // Any rate type other than "V", including a null product, is formatted as a fixed rate
        // from the quoted rate.
        StringResource(R.string.accounts_details_mortgage_renewal_details_rate_fixed_template, renewalStatus.quotedRate.toFloat())
    }

    /**
     * payment heading
     * the payment frequency heading to be displayed
     */
    val paymentFrequencyHeading: StringResource = StringResource(
        R.string.accounts_details_mortgage_renewal_details_payment_heading, StringResource(
            when (renewalStatus.paymentFrequency) {
                "1" -> R.string.accounts_details_mortgage_renewal_frequency_annual
                "2" -> R.string.accounts_details_mortgage_renewal_frequency_semi_annual
                "4" -> R.string.accounts_details_mortgage_renewal_frequency_quarterly
                "6" -> R.string.accounts_details_mortgage_renewal_frequency_bi_monthly
                "12" -> R.string.accounts_details_mortgage_renewal_frequency_monthly
                "24" -> R.string.accounts_details_mortgage_renewal_frequency_semi_monthly
                "26" -> R.string.accounts_details_mortgage_renewal_frequency_bi_weekly
                "52" -> R.string.accounts_details_mortgage_renewal_frequency_weekly
                else -> R.string.empty
            }
        )
    )

    /**
     * payment amount
     * the payment amount to be displayed
     */
    val paymentAmount: CharSequence = formatCurrency(renewalStatus.paymentAmount)

    /**
     * first payment date
     * the first payment date to be displayed
     */
    val firstPaymentDate: String = formatDate(
        convertDate(renewalStatus.newFirstPaymentDate, "yyyy-MM-dd"),
        DateUtils.getShortFormat()
    )

    /**
     * instruction
     * the instruction message to be displayed aka instruction_step_1 etc...
     */
    val instruction: Int

    /**
     * awaiting drawable
     */
    val awaitingDrawable: Int

    /**
     * step 1 link drawable
     */
    val step1LinkDrawable: Int

    /**
     * processing drawable
     */
    val processingDrawable: Int

    /**
     * step 2 link drawable
     */
    val step2LinkDrawable: Int

    /**
     * renewed drawable
     */
    val renewedDrawable: Int

    /**
     * progress description
     * the stepper progress description for talkback users
     */
    val progressDescription: StringResource

    /**
     * The stepper step is 1 for awaiting, 2 for processing and 3 for renewed; the step-dependent
     * values set below all follow from it.
     */
    init {
        // Renewed is checked first, so it wins over processing when both flags are set.
        val step = when {
            renewalStatus.renewed -> 3
            renewalStatus.processing -> 2
            else -> 1
        }

        // Any step other than 2 or 3 falls back to the step 1 instruction.
        instruction = when (step) {
            2 -> {
                R.string.accounts_details_mortgage_renewal_instruction_step_2
            }
            3 -> {
                R.string.accounts_details_mortgage_renewal_instruction_step_3
            }
            else -> {
                R.string.accounts_details_mortgage_renewal_instruction_step_1
            }
        }

        // The awaiting marker always shows as the current step, since step 1 is reached in every
        // state.
        awaitingDrawable = R.drawable.ic_current_step

        // The link into processing turns solid once step 2 or later is reached.
        step1LinkDrawable = if (step >= 2) R.drawable.accounts_solid else R.drawable.accounts_dashed

        // At step 3 the processing marker still uses the current-step icon, so every reached step
        // shows as current.
        processingDrawable = if (step >= 2) R.drawable.ic_current_step else R.drawable.ic_incomplete_step2

        // The link into renewed turns solid only at step 3.
        step2LinkDrawable = if (step >= 3) R.drawable.accounts_solid else R.drawable.accounts_dashed

        // The renewed marker shows as current only at step 3.
        renewedDrawable = if (step < 3) R.drawable.ic_incomplete_step3 else R.drawable.ic_current_step

        // The step number is passed as the format argument, for example 2 when the renewal is
        // processing.
        progressDescription = StringResource(R.string.accounts_details_mortgage_renewal_stepper_description, step)
    }
}
