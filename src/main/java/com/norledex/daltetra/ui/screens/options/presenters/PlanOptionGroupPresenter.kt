/*
 * Prepares the plan selection section: its header texts, a warning text, and one
 * PlanOptionPresenter per term, each built with the same locale and content file. Everything is
 * computed once during construction.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.api.daltetra.models.DalteTraTermsApiData
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class PlanOptionGroupPresenter(
    installmentPaymentTermsApiData: DalteTraTermsApiData,
    private val locale: Locale,
    private val contentFile: ContentFile? = null
) {
    val specialMerchantTitle: String =
        findContent(SPECIAL_MERCHANT_TITLE_KEY)

    val sectionHeader: String =
        findContent(SECTION_HEADER_KEY)

    /**
     * Null, not empty, when the terms list is null; the order follows the terms.
     */
    val planOptions: List<PlanOptionPresenter>? =
        installmentPaymentTermsApiData.terms?.map {
            PlanOptionPresenter(it, locale, contentFile)
        }

    /**
     * The key comes from warningMessage(), declared in a separate file.
     */
    val warningMessage: String = findContent(warningMessage())

    private fun findContent(key: String) =
        findContentValue(contentFile, key, locale.lang, missingValuesAsKey = false)

    companion object {
        const val SPECIAL_MERCHANT_TITLE_KEY = "installment_payment_options_special_Merchant_Title"
        const val SECTION_HEADER_KEY = "installment_payment_options_subheader_title"
    }
}
