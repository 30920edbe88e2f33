package com.norledex.daltetra.ui.screens.cancelConfirmation

import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationDialoguePresenter
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationPresenter
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter
import com.norledex.services.utilities.tools.errors.toProblemData

/**
 * Casts uiState.value unchecked, so this must only run while the state is an
 * DalteTraCancelConfirmationUiState, or it throws ClassCastException.
 */
internal fun DalteTraCancelConfirmationViewModel.createMastheadPresenter(showErrorPage: Boolean): DalteTraMastheadPresenter = DalteTraMastheadPresenter(locale,
    contentFile,
    (uiState.value as DalteTraCancelConfirmationUiState).selectedAccount,
    accountCatalogue,
    showErrorPage)

/**
 * Casts uiState.value without a check, so the state must already be an
 * DalteTraCancelConfirmationUiState. The plan chain gives null when the plan or its
 * list is null, but first() throws on an empty list.
 */
internal fun DalteTraCancelConfirmationViewModel.createCancelConfirmationPresenter(): DalteTraCancelConfirmationPresenter = DalteTraCancelConfirmationPresenter(contentFile,
    locale,
    (uiState.value as DalteTraCancelConfirmationUiState).installmentPlan?.dalteTra?.first())

internal fun DalteTraCancelConfirmationViewModel.createDalteTraCancelConfirmationDialoguePresenter(): DalteTraCancelConfirmationDialoguePresenter = DalteTraCancelConfirmationDialoguePresenter(contentFile,
    locale)

/**
 * The state error becomes the shown problem and the resource error the cached one; either may be
 * null, and a null error yields null problem data.
 */
internal fun DalteTraCancelConfirmationViewModel.createFullPageErrorPresenter(stateError: Throwable?,
                                                                                         resourceError: Throwable?): ProblemsFullPagePresenter {

    return ProblemsFullPagePresenter(stateError =  stateError?.toProblemData(),
        resourceError = resourceError?.toProblemData(),
        messageCatalogue = messageCatalogue)

}
