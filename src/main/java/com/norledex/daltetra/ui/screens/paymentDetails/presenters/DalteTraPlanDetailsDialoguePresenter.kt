/*
 * Holds the localized texts of the plan details dialogues: monthly payment info, plan set-up info
 * and cancel confirmation. Every value is looked up once, at construction, from the content file
 * in the locale's language and never in its accessibility form. The strings therefore stay fixed
 * for the presenter's lifetime. The plan set-up title uses the same key as the plan set-up label
 * of the details presenter.
 */
package com.norledex.daltetra.ui.screens.paymentDetails.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class DalteTraPlanDetailsDialoguePresenter(
    private val contentFile: ContentFile? = null,
    private val locale: Locale
) {
    //Monthly payment info
    val monthlyPaymentInfoDialogueDetails = contentFile.lookupContent("installment_payment_details_monthly_payment_info_dialogue_details")
    val monthlyPaymentInfoDialogueCloseButton = contentFile.lookupContent("installment_payment_details_monthly_payment_info_dialogue_close_button")
    val monthlyPaymentInfoDialogueLearnMoreButton = contentFile.lookupContent("installment_payment_details_monthly_payment_info_dialogue_learn_more_button")

    //Plan set up info
    val planSetUpInfoDialogueTitle = contentFile.lookupContent("installment_payments_details_plan_set_up")
    val planSetUpInfoDialogueDetails = contentFile.lookupContent("installment_payment_details_plan_set_up_info_dialogue_details")
    val planSetUpInfoDialogueOkButton = contentFile.lookupContent("installment_payment_details_plan_set_up_info_dialogue_ok_button")

    //Cancel Installment plan
    val cancelInstallmentPlanDialogueTitle = contentFile.lookupContent("installment_payment_details_cancel_installment_plan_dialogue_cancel_installment_plan_button")
    val cancelInstallmentPlanDialogueDetails = contentFile.lookupContent("installment_payment_details_cancel_installment_plan_dialogue_details")
    val cancelInstallmentPlanDialogueNotNowButton = contentFile.lookupContent("installment_payment_details_cancel_installment_plan_dialogue_not_now_button")
    val cancelInstallmentPlanDialogueCancelInstallmentPlanButton = contentFile.lookupContent("installment_payment_details_cancel_installment_plan_dialogue_cancel_installment_plan_button")

    /**
     * Declared on the nullable ContentFile so the property initializers can call it on contentFile
     * directly. locale is a constructor property, so it is already set when those initializers run
     * this lookup.
     */
    private fun ContentFile?.lookupContent(id: String) = findContentValue(id, locale.lang, false)
}
