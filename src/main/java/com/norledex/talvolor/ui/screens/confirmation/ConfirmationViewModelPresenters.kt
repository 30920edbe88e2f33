/*
 * Builds the confirmation presenter from the view model, so callers pass only the content.
 */
package com.norledex.talvolor.ui.screens.confirmation

import com.norledex.talvolor.domain.models.AccessToDepositedFundsConfirmationContent
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsConfirmationPresenter
import com.norledex.services.utilities.Locale

/**
 * The locale defaults to the view model's own. Null content is passed through, and the presenter
 * then yields empty strings.
 */
internal fun ConfirmationViewModel.accessToDepositedFundsPresenter(
    content: AccessToDepositedFundsConfirmationContent?,
    locale: Locale = this.locale,
): AccessToDepositedFundsConfirmationPresenter {
    return AccessToDepositedFundsConfirmationPresenter(content, locale)
}
