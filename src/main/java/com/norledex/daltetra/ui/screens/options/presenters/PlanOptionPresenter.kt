/*
 * Turns one term into display strings: its duration, a months label, and its rate as a percentage
 * via percentDisplay. The months label comes from the same key for every term, so each instance
 * repeats the identical lookup.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.api.daltetra.models.TermsData
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.percentDisplay

class PlanOptionPresenter(
    termData: TermsData,
    locale: Locale,
    contentFile: ContentFile? = null
){
    val termDuration = termData.termDuration.toString()
    val termMonth = findContentValue(
        contentFile,
        MonthsKey,
        locale.lang,
        missingValuesAsKey = false
    )

    val termRatePercentage = termData.termRatePercentage.toString().percentDisplay()

    companion object {
        const val MonthsKey = "installment_payment_options_months"
    }
}
