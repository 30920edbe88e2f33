/*
 * Builds and shows an alert for dynamic-limit code 0132, whose message comes from a presenter
 * built over the view model's current content file.
 */
package com.norledex.rallaren

import alert.buttons.AlertButtonClickListener
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.createRallarenDynamicLimitsPresenter

fun FragmentActivity.showPopupForRallarenDynamicLimitError0132(
    rallaRenDynamicLimitsViewModel: RallaRenDynamicLimitsViewModel
) {
    // The UI state is read once at call time, so later content changes do not update this popup.
    val presenter = rallaRenDynamicLimitsViewModel.createRallarenDynamicLimitsPresenter(
        rallaRenDynamicLimitsViewModel.rallaRenDynamicLimitsUiState.value.contentFile
    )
    // Newlines become <br/> breaks so the message keeps its line breaks in HTML form.
    val htmlFriendlyMessage = presenter.dynamicLimitsSchedulePopupErrorMessage0132.replace("\n", "<br/>")

    val fragment = ErrorAlertFactory.getAlertFragmentBuilder(
        this,
        "0132",
        htmlFriendlyMessage,
        ""
    ).create()

    // A single listener is shared by both buttons, so either button leads to the same handling.
    val buttonListener = AlertButtonClickListener (
        fragment,
        28
    )

    fragment.setLeftButtonListener(buttonListener)
    fragment.setRightButtonListener (buttonListener)

    fragment.show(supportFragmentManager)
}
