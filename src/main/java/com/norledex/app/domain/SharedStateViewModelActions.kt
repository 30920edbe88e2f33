/*
 * Extension actions on SharedStateViewModel that toggle the exit dialog through exitHandler,
 * finish the otvc flow, track errors and build dialog presenters.
 */
package com.norledex.app.domain

import com.norledex.app.domain.presenters.ExitAppDialogPresenter
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsDialogPresenter
import com.norledex.services.utilities.tools.errors.ProblemData
import kotlinx.coroutines.flow.update

fun SharedStateViewModel.showLeaveAppDialog(exitHandler: () -> Unit) {
    _uiState.update { it.copy(exitHandler = exitHandler) }
}

fun SharedStateViewModel.hideLeaveAppDialogVisibility() {
    _uiState.update { it.copy(exitHandler = null) }
}

fun SharedStateViewModel.completeOtvc(isSuccessful: Boolean) {
    // The callback is read before clearOtvc resets the state, then invoked afterwards; with no
    // pending handler, nothing runs.
    val onFinish = _uiState.value.otvcHandler?.second
    clearOtvc()

    onFinish?.invoke(isSuccessful)
}

fun SharedStateViewModel.clearOtvc() {
    _uiState.update { it.copy(otvcHandler = null) }
}

fun SharedStateViewModel.onError(errors: List<ProblemData>) {
    // Only the first error is tracked; an empty list throws NoSuchElementException.
    analyticsHelper.trackErrorState(problemData = errors.first())
}

fun SharedStateViewModel.createErrorDialogPresenter(errors: List<ProblemData>?): ProblemsDialogPresenter =
    ProblemsDialogPresenter(errors, messageCatalogue)

fun SharedStateViewModel.createExitAppDialogPresenter(): ExitAppDialogPresenter =
    ExitAppDialogPresenter(content = contentFile, locale = locale)
