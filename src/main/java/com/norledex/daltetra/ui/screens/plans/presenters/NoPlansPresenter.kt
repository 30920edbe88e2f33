/*
 * Supplies the text for the screen shown when there are no installment plans. The title and the
 * setup-button text both come from one page error message, which the message catalogue gives for
 * the error code. That message is split on periods: the title is the first non-empty piece and the
 * button text is the last, each with its period put back. The other two values are content-file
 * lookups made at construction.
 */
package com.norledex.daltetra.ui.screens.plans.presenters

import com.norledex.daltetra.utilities.getMessageCatalogue
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

internal class NoPlansPresenter(
    private val errorCode: String,
    val locale: Locale,
    val contentFile: ContentFile?
) {
    /**
     * Fetched once when the presenter is built and reused by both formatter methods.
     */
    private val messageCatalogue: MessageCatalogue = getMessageCatalogue()

    fun formatNoPlanTitle(): String =
        "${getErrorMessageParts().first()}."

    val myEligibleTransactionsButtonLabel =
        contentFile.findContentValue(
            key = "installment_payment_existing_plans_no_active_plans_eligible_transactions_button",
            lang = locale.lang
        )
    val learnMorePaceItUrl =
        contentFile.findContentValue(
            key = "installment_payment_existing_plans_no_active_plans_learn_more_url",
            lang = locale.lang
        )

    fun formatSetupPlanButtonTitle(): String =
        "${getErrorMessageParts().last()}."

    // Splits the page error message into its non-empty sentences.
    private fun getErrorMessageParts(): ArrayList<String> {
        // The message is rebuilt on every call. For example, "No plans. Set one up." splits into
        // "No plans", " Set one up" and "". The empty piece is dropped, so the title is "No
        // plans." and the button is " Set one up." with its leading space kept. A message of one
        // sentence gives the same text to both.
        return messageCatalogue.formatErrorForPageMessage(code = errorCode).split(".").filter {
            it.isNotEmpty()
        }.toCollection(ArrayList())
    }
}
