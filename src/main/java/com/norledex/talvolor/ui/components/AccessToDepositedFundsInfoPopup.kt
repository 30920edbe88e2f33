package com.norledex.talvolor.ui.components

import androidx.compose.runtime.Composable
import com.norledex.composeui.components.truenorth.TNSystemDialog
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsPopupPresenter

/**
 * Stateless dialog: the presenter supplies all text, and each button and dismissal is handed back
 * to the caller.
 */
@Composable
fun AccessToDepositedFundsInfoPopup(
    presenter: AccessToDepositedFundsPopupPresenter,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    TNSystemDialog(
        text = presenter.message,
        heading = presenter.heading,
        primaryButton = presenter.holdPolicyButton,
        secondaryButton = presenter.okButton,
        onPrimaryButtonClick = onPrimaryButtonClicked,
        onSecondaryButtonClick = onSecondaryButtonClicked,
        onDismiss = onDismiss
    )
}
