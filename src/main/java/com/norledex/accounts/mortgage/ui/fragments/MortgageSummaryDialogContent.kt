/*
 * Shows the remaining-amortization dialog from the fragment's UI state and sends its button and
 * dismiss events to AccountDetailsMortgageSummaryAction.
 */
package com.norledex.accounts.mortgage.ui.fragments

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryUiState
import com.norledex.app.R
import com.norledex.composeui.components.truenorth.TNSystemDialog
import com.norledex.composeui.utils.getScreenWidth
import com.norledex.composeui.utils.isTablet

internal class MortgageSummaryDialogContent(
    private val fragment: AccountDetailsMortgageSummaryFragment,
    private val uiState: State<AccountDetailsMortgageSummaryUiState>,
) {
    @Composable
    operator fun invoke() = with(fragment) {
        // Nothing is emitted while the flag is false, so the dialog is shown and hidden only by
        // changing the state.
        if (uiState.value.showRemainingAmortizationDialog) {
            // On an 800 dp wide screen this gives 400 dp on a tablet and 640 dp on any other
            // device.
            val modifierWidth = if (isTablet()) getScreenWidth().value * 0.5f else getScreenWidth().value * 0.8f
            // Without a presenter the title is null, the body is empty and the button text falls
            // back to the close string.
            TNSystemDialog(
                    modifier = Modifier.width(modifierWidth.dp),
                    title = uiState.value.presenter?.getRemainingAmortizationDialogContent()?.title,
                    description = uiState.value.presenter?.getRemainingAmortizationDialogContent()?.body ?: "",
                    primaryButton = uiState.value.presenter?.getRemainingAmortizationDialogContent()?.ctaButtonText ?: getString(R.string.myaccounts_details_mortgage_dialog_button_close),
                    onPrimaryButtonClick = { AccountDetailsMortgageSummaryAction(fragment, 3)() },
                    onDismiss = { AccountDetailsMortgageSummaryAction(fragment, 4)() }
            )
        }
    }
}
