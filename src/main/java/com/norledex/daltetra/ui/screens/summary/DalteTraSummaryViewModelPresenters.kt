/*
 * Extension functions that build the summary screen's presenters from the view model's locale,
 * content file and catalogues, so the screen asks the view model for each presenter instead of
 * assembling them itself. Each call makes a new presenter whose values are fixed when it is built.
 */
package com.norledex.daltetra.ui.screens.summary

import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter
import com.norledex.daltetra.ui.screens.summary.presenters.SummarySubMastheadPresenter
import com.norledex.daltetra.ui.screens.summary.presenters.SummarySubheadPresenter
import com.norledex.daltetra.ui.screens.summary.presenters.TabPresenter
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter
import com.norledex.services.utilities.tools.errors.toProblemData

/**
 * Null errors stay null through the safe calls, so the full-page presenter gets problem data only
 * for the errors that were passed in. The view model's message catalogue is passed along
 * unchanged.
 */
fun DalteTraSummaryViewModel.createFullPageErrorPresenter(
    stateError: Throwable?,
    resourceError: Throwable?
): ProblemsFullPagePresenter {
    return ProblemsFullPagePresenter(
        stateError = stateError?.toProblemData(),
        resourceError = resourceError?.toProblemData(),
        messageCatalogue = messageCatalogue
    )
}

/**
 * The account is read from the current value of dalteTraSummaryUiState when this runs. A masthead
 * built before the account arrives keeps the old account, so it must be rebuilt to show the new
 * one.
 */
fun DalteTraSummaryViewModel.createSummaryMastheadPresenter(
    showErrorPage: Boolean
): DalteTraMastheadPresenter {
    return DalteTraMastheadPresenter(
        locale = locale,
        contentFile = contentFile,
        account = dalteTraSummaryUiState.value.account,
        accountCatalogue = accountCatalogue,
        shouldShowErrorPage = showErrorPage
    )
}

fun DalteTraSummaryViewModel.createSummarySubMastheadPresenter(): SummarySubMastheadPresenter {
    return SummarySubMastheadPresenter(
        locale = locale,
        contentFile = contentFile
    )
}

fun DalteTraSummaryViewModel.createSummarySubheadPresenter(
    isMyPlansSelected: Boolean
): SummarySubheadPresenter {
    return SummarySubheadPresenter(
        locale = locale,
        contentFile = contentFile,
        isMyPlansSelected = isMyPlansSelected
    )
}

fun DalteTraSummaryViewModel.createTabPresenter(): TabPresenter {
return    TabPresenter(
        locale = locale,
        contentFile = contentFile
    )
}
