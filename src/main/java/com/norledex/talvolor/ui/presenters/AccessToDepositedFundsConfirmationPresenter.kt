/*
 * Exposes the confirmation screen's manage-alerts text in the locale's language, or an empty
 * string when the content or the text is missing.
 */
package com.norledex.talvolor.ui.presenters

import com.norledex.talvolor.domain.models.AccessToDepositedFundsConfirmationContent
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.utilities.Locale

class AccessToDepositedFundsConfirmationPresenter(
    private val content: AccessToDepositedFundsConfirmationContent?,
    private val locale: Locale,
) {

    val manageAlerts: String
        get() = content?.manageAlerts?.localized(locale.lang).orEmpty()
}
