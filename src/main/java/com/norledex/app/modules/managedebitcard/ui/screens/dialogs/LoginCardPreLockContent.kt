/*
 * Draws the body of a confirmation dialog shown before a login card is locked. A title, a warning
 * banner, an explanatory paragraph and a pair of lock and cancel buttons are stacked top to bottom
 * in one column. The caller supplies the outer padding, the button layout choice and both
 * callbacks through the constructor. Invoking the instance emits this layout inside whatever
 * composition calls it. No state is held beyond the constructor values, so each recomposition
 * rebuilds the same tree from them.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.ui.components.DebitExpandedDialogButtons
import com.norledex.app.modules.managedebitcard.ui.components.DebitRegularDialogButtons
import com.norledex.app.modules.managedebitcard.ui.components.LoginCardInfoBanner
import com.norledex.models.StatusWarningState
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Implementing the no-argument composable function type lets an instance be handed directly to any
 * slot that takes dialog content.
 */
class LoginCardPreLockContent(
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val expanded: Boolean,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.manage_debit_login_card_pre_lock_dialog_title),
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
                style = MaterialTheme.styles.mediumDialogTitle
            )
            LoginCardInfoBanner(
                status = StatusWarningState(
                    text = stringResource(R.string.manage_debit_login_card_pre_lock_dialog_warning)
                )
            )
            // The top padding separates the paragraph from the banner above it, and the bottom
            // padding sets the gap before the buttons.
            Text(
                text = stringResource(R.string.manage_debit_login_card_pre_lock_dialog),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.padding.defaultBigVertical,
                    bottom = MaterialTheme.spacing.padding.bigPaddingLeft
                ),
                style = MaterialTheme.styles.dialogBodyText
            )
            // Both branches pass identical labels and callbacks, so only the chosen button
            // composable differs: the lock button runs onConfirm and the cancel button runs
            // onCancel.
            if (expanded) {
                DebitExpandedDialogButtons(
                    modifier = Modifier.fillMaxWidth(),
                    positiveLabelRes = R.string.manage_debit_lock_card,
                    negativeLabelRes = R.string.cancel,
                    onPositiveButtonClick = onConfirm,
                    onNegativeButtonClick = onCancel
                )
            } else {
                DebitRegularDialogButtons(
                    modifier = Modifier.fillMaxWidth(),
                    positiveLabelRes = R.string.manage_debit_lock_card,
                    negativeLabelRes = R.string.cancel,
                    onPositiveButtonClick = onConfirm,
                    onNegativeButtonClick = onCancel
                )
            }
        }

    }
}
