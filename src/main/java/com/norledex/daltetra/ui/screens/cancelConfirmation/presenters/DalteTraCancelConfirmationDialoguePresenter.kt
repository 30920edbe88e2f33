/*
 * Supplies the refund-failed dialogue texts, each looked up once from the content file in the
 * locale's language while the presenter is constructed, so an instance keeps the strings it was
 * built with.
 */
package com.norledex.daltetra.ui.screens.cancelConfirmation.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

internal data class DalteTraCancelConfirmationDialoguePresenter(
    val contentFile: ContentFile? = null,
    val locale: Locale,
) {

    val refundFailedDialogueDetails = getContentValue("cancel_confirmation_refund_failed_body")

    val refundFailedDialogueDetailsDescription = getContentValue("cancel_confirmation_refund_failed_body_description")

    val refundFailedDialogueCallCIBCButton = getContentValue("cancel_confirmation_call_cibc_label")

    /**
     * The OK label comes from the installment plan set-up dialogue's key rather than from a
     * cancel-specific one.
     */
    val refundFailedDialogueOkButton = getContentValue("installment_payment_details_plan_set_up_info_dialogue_ok_button")

    val infoIconAccessibility = getContentValue("installment_payment_options_learn_more")

    private fun getContentValue(key: String): String {
        return contentFile.findContentValue(key, locale.lang, forAccessibility = false)
    }
}
