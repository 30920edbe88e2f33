/*
 * Turns the access-to-deposited-funds popup content into display strings in the locale's language.
 * Each property reads from the same nullable content through one shared conversion.
 */
package com.norledex.talvolor.ui.presenters

import com.norledex.talvolor.domain.models.AccessToDepositedFundsPopupContent
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.utilities.Locale

class AccessToDepositedFundsPopupPresenter(
    private val content: AccessToDepositedFundsPopupContent?,
    private val locale: Locale,
) {

    /**
     * A missing content object, a missing text, or a missing localized result all become an empty
     * string, so the popup never receives null.
     */
    private fun LocalizedText?.localize(): String = this?.localized(locale.lang).orEmpty()

    val heading: String
        get() = content?.heading.localize()

    val holdPolicyButton: String
        get() = content?.holdPolicyButtonTitle.localize()

    val message: String
        get() = content?.message.localize()

    val okButton: String
        get() = content?.okButtonTitle.localize()
}
