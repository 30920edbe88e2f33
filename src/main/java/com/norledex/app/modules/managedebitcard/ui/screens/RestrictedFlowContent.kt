/*
 * Shows the restricted-card part of the manage-card screen by asking the view model for the
 * restricted status of the current UI state and branching on it. The unlock status reports an
 * analytics state and shows the unlock dialog. The success status calls back to the caller and
 * then has the view model consume it. Every other status draws nothing.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardRestrictedUnlockDialog
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.app.modules.managedebitcard.viewmodel.RestrictedStatus

internal class RestrictedFlowContent(
    private val viewModel: ManageCardViewModel,
    private val uiState: ManageCardViewModel.UiState,
    private val isLoginCardDialogShown: Boolean,
    private val onDismiss: () -> Unit,
    private val onUnlockSuccess: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (viewModel.getRestrictedStatus(uiState)) {
            RestrictedStatus.RESTRICTED_UNLOCK -> {
                // This runs directly in the composition, so it fires each time this branch is
                // composed, not once per dialog display.
                LocalEvvaVelAnalytics.current.evvaVelState(
                    "accounts>deposit",
                    "restricted-transaction-unlock-my-card",
                )

                LoginCardRestrictedUnlockDialog(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    enabled = isLoginCardDialogShown,
                    onUnlockClick = viewModel::unlockLoginCard,
                    onCancelClick = onDismiss
                )
            }

            RestrictedStatus.RESTRICTED_UNLOCK_SUCCESS -> {
                // Notify the caller, then clear the success state so it is handled only once
                onUnlockSuccess()
                viewModel.consumeRestrictedUnlockSuccess()
            }

            else -> Unit
        }
    }
}
