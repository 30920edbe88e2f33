/*
 * Shows the presenter's heading and message about access to deposited funds as a system dialog,
 * with the presenter's hold-policy text on the primary button. All three callbacks are passed
 * through to the dialog unchanged.
 */
package com.norledex.talvolor.ui.components

import androidx.compose.runtime.Composable
import com.norledex.composeui.components.truenorth.TNSystemDialog
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsPopupPresenter

@Composable
fun AccessToDepositedFundsInfoPopup(
    presenter: AccessToDepositedFundsPopupPresenter,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog labels only its primary button; its secondary action takes the OK button's job.
    TNSystemDialog(
        description = presenter.message,
        title = presenter.heading,
        primaryButton = presenter.holdPolicyButton,
        onPrimaryButtonClick = onPrimaryButtonClicked,
        onSecondaryClick = onSecondaryButtonClicked,
        onDismiss = onDismiss
    )
}
