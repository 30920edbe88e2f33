/*
 * Turns a created installment plan and the content file into the text for the confirmation details
 * section. Labels come from content keys in the locale's language, while the term length, fee
 * percentage and amounts come from the plan's first term. Properties are computed once, in
 * declaration order, during construction. The reference number and the date are built only when
 * their functions are called.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation.presenters

import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.format
import com.norledex.services.utilities.formatCurrency
import com.norledex.services.utilities.formatStringDate
import com.norledex.services.utilities.getFormattedDate
import com.norledex.services.utilities.percentDisplay

class ConfirmationDetailsPresenter(
    private val contentFile: ContentFile? = null,
    private val locale: Locale,
    private val createdPlan: DalteTraApiData?
)
{

    /**
     * Only the first term is read, and a null plan or null terms list leaves termData null for
     * every figure below.
     */
    private val termData = createdPlan?.terms?.let {
        it.first()
    }

    private val referenceNumberLabel: String =
        lookupContent(this, "confirmation_reference_number_label")
    val selectedPlanLabel: String =
        lookupContent(this, "option_confirmation_selected_plan")

    // need to insert the term length fetched to the label.
    private val termLengthReplacements =
        mapOf(
            "{termLength}" to ( termData?.termDuration).toString()
        )
    /**
     * With a termDuration of 12, the {termLength} placeholder in the label becomes 12.
     */
    val selectedPlanTermLength: String =
        lookupContent(this, "option_confirmation_selected_plan_term_length")
            .format(termLengthReplacements)

    val interestRateLabel: String =
        lookupContent(this, "option_confirmation_selected_plan_interest_rate")

    val interestRate: String =
        (termData?.termFeePercentage).toString().percentDisplay()

    val monthlyPaymentLabel: String =
        lookupContent(this, "option_confirmation_selected_plan_monthly_payment")

    /**
     * formatCurrency is called on a nullable receiver, so a missing term still reaches it with
     * null rather than being skipped.
     */
    val monthlyPaymentAmount: String =
        termData?.termPaymentAmount.formatCurrency(locale.lang)

    /**
     * Unlike the labels, this is null when there is no content file, because the lookup runs only
     * inside let.
     */
    val monthlyPaymentInfoButtonAccessibilityText: String? =
        contentFile?.let { contentFile -> contentFile.localizedAccessibility("installment_payment_options_monthly_payment_info_image", locale.lang)
        }

    val oneTimeInstallmentFeeLabel: String =
        lookupContent(this, "option_confirmation_selected_plan_one_time_installment_Fee")

    val oneTimeInstallmentFeeAmount: String =
        termData?.termSetupFeeAmount.formatCurrency(locale.lang)

    val oneTimeInstallmentFeeInfoButtonAccessibilityText: String? =
        contentFile?.let { contentFile -> contentFile.localizedAccessibility("installment_payment_options_one_time_fee_info_image", locale.lang)
        }

    val dateLabel: String =
        lookupContent(this, "option_confirmation_selected_plan_date")

    val totalAmountLabel: String =
        lookupContent(this, "option_confirmation_selected_plan_total_amount")

    val totalAmount: String =
        termData?.totalAmount.formatCurrency(locale.lang)

    val importantInfoBannerHeader: String =
        lookupContent(this, "confirmation_important_information_header")

    /**
     * These six fields must stay declared above importantInfoBannerBody, because Kotlin
     * initializes properties in order and moving them below would join nulls into the banner body.
     */
    val minimumPaymentTitle: String =
        lookupContent(this, "option_confirmation_minimum_payment_title")

    val minimumPaymentBody: String =
        lookupContent(this, "option_confirmation_minimum_payment_body")

    val processingTimesTitle: String =
        lookupContent(this, "confirmation_processing_times_title")

    val processingTimesBody: String =
        lookupContent(this, "option_confirmation_processing_times_body")

    val myInstallmentDetailsTitle: String =
        lookupContent(this, "option_confirmation_my_installment_details_title")

    val myInstallmentDetailsBody: String =
        lookupContent(this, "option_confirmation_my_installment_details_body")

    /**
     * Body of the important-information banner: its three sections, title then text, one per line.
     */
    val importantInfoBannerBody: String =
        listOf(
            minimumPaymentTitle, minimumPaymentBody,
            processingTimesTitle, processingTimesBody,
            myInstallmentDetailsTitle, myInstallmentDetailsBody
        ).joinToString("\n")

    // this function will format the reference number fetched by adding label at the beginning
    fun formatedReferenceNumber() : String {
        // The id follows the label with no separator, so a label "Ref " and an id "A1" give "Ref
        // A1", and a missing plan or id leaves just the label.
        return this.referenceNumberLabel + (this.createdPlan?.id ?: "")
    }

    // this function will format the created plan's date for display
    fun formattedDate() : String {
        // A missing plan passes null into formatStringDate, and its result is then handed to
        // getFormattedDate for display.
        val date = this.createdPlan?.date.formatStringDate()
        return date.getFormattedDate()
    }


    companion object {

        /**
         * The presenter is passed in because the companion has no instance, and the helper reads
         * only constructor properties, which are already set while the other fields initialize.
         */
        private fun lookupContent(presenter: ConfirmationDetailsPresenter, key: String) =
            findContentValue(presenter.contentFile, key, presenter.locale.lang, false)
    }
}
