/*
 * Factory extensions that build each confirmation-screen presenter from the view model's shared
 * content file, locale and message catalogue. Each presenter class shown here reads its text once
 * at construction, so one built before the content file is set keeps what it saw and must be
 * rebuilt to show new text. The banner, details and masthead presenters take the content file
 * before the locale, while the footer and learn-more presenters take the locale first.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation

import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationBannerPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.ConfirmationDetailsPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.FooterButtonPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.LearnMoreDialogPresenter
import com.norledex.daltetra.ui.screens.optionConfirmation.presenters.MastHeadPresenter
import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter
import com.norledex.services.utilities.tools.errors.toProblemData

internal fun DalteTraOptionsConfirmationViewModel.createMastHeadPresenter(showErrorPage: Boolean) =
    MastHeadPresenter(contentFile, locale, showErrorPage)

internal fun DalteTraOptionsConfirmationViewModel.createConfirmationBannerPresenter() =
    ConfirmationBannerPresenter(contentFile, locale)

internal fun DalteTraOptionsConfirmationViewModel.createConfirmationDetailsPresenter(plan: DalteTraApiData) =
    ConfirmationDetailsPresenter(contentFile, locale, plan)

internal fun DalteTraOptionsConfirmationViewModel.createFooterButtonsPresenter() =
    FooterButtonPresenter(locale, contentFile)


internal fun DalteTraOptionsConfirmationViewModel.createLearnMoreDialogPresenter() =
    LearnMoreDialogPresenter(locale, contentFile)

/**
 * Each error becomes problem data only when present, and a null error passes through as null.
 */
internal fun DalteTraOptionsConfirmationViewModel.createFullPageErrorPresenter(stateError: Throwable?, resourceError: Throwable?) =
    ProblemsFullPagePresenter(
        stateError?.toProblemData(),
        resourceError?.toProblemData(),
        messageCatalogue
    )
