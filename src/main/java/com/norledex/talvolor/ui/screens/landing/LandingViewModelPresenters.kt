/*
 * Extensions that wrap optional deposited-funds content for the popup and the widget into
 * presenters, using the view model's locale unless a caller supplies a different one.
 */
package com.norledex.talvolor.ui.screens.landing

import com.norledex.talvolor.domain.models.AccessToDepositedFundsPopupContent
import com.norledex.talvolor.domain.models.AccessToDepositedFundsWidgetContent
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsPopupPresenter
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsWidgetPresenter
import com.norledex.services.utilities.Locale

/**
 * Null content is passed to the presenter as is, and the default locale is read from the view
 * model on each call.
 */
fun LandingViewModel.accessToDepositedFundsPopupPresenter(
    content: AccessToDepositedFundsPopupContent?,
    locale: Locale = this.locale
) = AccessToDepositedFundsPopupPresenter(content, locale)

fun LandingViewModel.accessToDepositedFundsWidgetPresenter(
    content: AccessToDepositedFundsWidgetContent?,
    locale: Locale = this.locale
) = AccessToDepositedFundsWidgetPresenter(content, locale)
