/*
 * Lays out the confirmation content shown before a login card is unlocked, in one column: a title,
 * a warning banner, an explanatory paragraph, then unlock and cancel buttons. The padding, the
 * expanded flag and the two click handlers arrive through the constructor and are read unchanged
 * on every call to invoke, so the same inputs always yield the same tree. The banner sits between
 * the title and the paragraph. The title's bottom padding and the paragraph's top padding fix the
 * spacing around it.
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
 * As a composable function value with no parameters, an instance can be stored or passed around
 * and then called like any content lambda.
 */
class LoginCardPreUnlockContent(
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
                text = stringResource(R.string.manage_debit_login_card_pre_unlock_dialog_title),
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
                style = MaterialTheme.styles.mediumDialogTitle
            )
            LoginCardInfoBanner(
                status = StatusWarningState(
                    text = stringResource(R.string.manage_debit_login_card_pre_unlock_dialog_warning)
                )
            )
            // The top gap separates this paragraph from the banner, and the bottom gap leaves room
            // before the button row.
            Text(
                text = stringResource(R.string.manage_debit_login_card_pre_unlock_dialog),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.padding.defaultBigVertical,
                    bottom = MaterialTheme.spacing.padding.bigPaddingLeft
                ),
                style = MaterialTheme.styles.dialogBodyText
            )
            // The flag only picks between the expanded and the regular button composable. Both get
            // the unlock label, the cancel label and the same two handlers.
            if (expanded) {
                DebitExpandedDialogButtons(
                    modifier = Modifier.fillMaxWidth(),
                    positiveLabelRes = R.string.manage_debit_unlock_card,
                    negativeLabelRes = R.string.cancel,
                    onPositiveButtonClick = onConfirm,
                    onNegativeButtonClick = onCancel
                )
            } else {
                DebitRegularDialogButtons(
                    modifier = Modifier.fillMaxWidth(),
                    positiveLabelRes = R.string.manage_debit_unlock_card,
                    negativeLabelRes = R.string.cancel,
                    onPositiveButtonClick = onConfirm,
                    onNegativeButtonClick = onCancel
                )
            }
        }

    }
}
