/*
 * Factory extensions that build the screen's presenters from the view model's content file, locale
 * and current UI state. Each call reads planDetailsUiState at that moment and passes the values
 * in. A presenter therefore reflects the selected plan and account only as they were when it was
 * created, and it must be built again after that state changes.
 */
package com.norledex.daltetra.ui.screens.paymentDetails

import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter
import com.norledex.daltetra.ui.screens.paymentDetails.presenters.DalteTraPlanDetailsDialoguePresenter
import com.norledex.daltetra.ui.screens.paymentDetails.presenters.DalteTraPlanDetailsPresenter
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter
import com.norledex.services.utilities.tools.errors.toProblemData

internal fun DalteTraPlanDetailsViewModel.createDalteTraPlanDetailsPresenter(): DalteTraPlanDetailsPresenter =
    DalteTraPlanDetailsPresenter(contentFile, locale,
        selectedInstallmentPlan = planDetailsUiState.value.selectedInstallmentPaymentPlan,
        selectedAccount = planDetailsUiState.value.selectedAccount)

/**
 * showErrorPage is passed through unchanged as shouldShowErrorPage, and the account catalogue is
 * passed alongside the selected account.
 */
internal fun DalteTraPlanDetailsViewModel.createDalteTraPlanDetailsMastheadPresenter(
    showErrorPage: Boolean
): DalteTraMastheadPresenter =
    DalteTraMastheadPresenter(locale = locale,
        contentFile = contentFile,
        account = planDetailsUiState.value.selectedAccount,
        accountCatalogue = accountCatalogue,
        shouldShowErrorPage = showErrorPage)

/**
 * Needs no UI state, only the content file and locale for its fixed dialogue texts.
 */
internal fun DalteTraPlanDetailsViewModel.createDalteTraPlanDetailsDialoguePresenter(): DalteTraPlanDetailsDialoguePresenter =
    DalteTraPlanDetailsDialoguePresenter(contentFile, locale)

/**
 * Either error may be null. Each non-null Throwable is converted to problem data before both go to
 * the presenter with the message catalogue.
 */
internal fun DalteTraPlanDetailsViewModel.createFullPageErrorPresenter(
    stateError: Throwable?,
    resourceError: Throwable?
): ProblemsFullPagePresenter =
    ProblemsFullPagePresenter(
        stateError = stateError?.toProblemData(),
        resourceError = resourceError?.toProblemData(),
        messageCatalogue = messageCatalogue,
    )
