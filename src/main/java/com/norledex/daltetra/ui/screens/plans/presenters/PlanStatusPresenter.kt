/*
 * Turns one InstallmentPayment into the labelled strings for a plan row. The labels and the status
 * text are resolved from the content file once, at construction. Each formatter method joins a
 * label, ": " and a plan value every time it is called. formatStartDateTitle gets its value
 * through formatStartDateValue, so anything that replaces that method also changes the title.
 */
package com.norledex.daltetra.ui.screens.plans.presenters

import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.formatCurrency
import com.norledex.services.utilities.formatStringDate
import com.norledex.services.utilities.getFormattedDate

internal class PlanStatusPresenter(
    private val locale: Locale,
    contentFile: ContentFile?,
    private val planData: InstallmentPayment
) {
    /**
     * A null id becomes the empty string.
     */
    val id = planData.id.orEmpty()
    /**
     * Status "A" maps to the active text and "E" maps to the closed text. Any other value falls
     * through to the processing text.
     */
    val status = planData.status.run {
        when {
            this == ("A") -> contentFile.findContentValue(
                key = "installment_payment_status_active",
                lang = locale.lang
            )

            this == ("E") -> contentFile.findContentValue(
                key = "installment_payment_status_closed",
                lang = locale.lang
            )

            else -> contentFile.findContentValue(
                key = "installment_payment_status_processing",
                lang = locale.lang
            )
        }
    }

    /**
     * Keeps the raw code, for example "A", next to its localized text in status.
     */
    val statusCode = planData.status

    private val purchaseAmountLabel = contentFile.findContentValue(
        key = "installment_payment_existing_plans_purchase_amount",
        lang = locale.lang
    )

    private val paymentsRemainingLabel = contentFile.findContentValue(
        key = "installment_payment_existing_plans_payments_remaining",
        lang = locale.lang
    )

    private val startDateLabel = contentFile.findContentValue(
        key = "installment_payment_existing_plans_start_date",
        lang = locale.lang
    )

    /**
     * For example, the label "Purchase amount" gives "Purchase amount: " followed by the currency
     * text for initialTranAmount in the locale's language.
     */
    fun formatPurchaseAmountTitle(): String =
        purchaseAmountLabel.plus(": ").plus(
            planData.initialTranAmount.formatCurrency(
                locale = locale.lang
            )
        )

    /**
     * The count is appended in its plain string form, for example "Payments remaining: 4".
     */
    fun formatPaymentsRemainingTitle(): String =
        paymentsRemainingLabel.plus(": ")
            .plus(planData.numPayRemaining)

    /**
     * Parses the start date string, then reformats it for display; formatStartDateTitle relies on
     * this result.
     */
    @OpenForMokkery
    fun formatStartDateValue(): String =
        planData.startDate.formatStringDate().getFormattedDate()

    fun formatStartDateTitle(): String = startDateLabel.plus(": ").plus(formatStartDateValue())

    val title = contentFile.findContentValue(
        key = "installment_payment_summary_header_title",
        lang = locale.lang
    )
}
