/*
 * Builds the content of a dialog for unlocking a login card that is under a restriction. A title,
 * body text, a warning banner and unlock and cancel buttons sit in one top-aligned column. Unlike
 * the pre-unlock layout in the same package, the body text comes before the banner, and the banner
 * carries its own bottom padding to space it from the buttons. All inputs come from the
 * constructor, and each call to invoke reads them unchanged.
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
 * The constructor takes the same parameters as the other login-card dialog contents, so a caller
 * can switch dialogs by choosing a different class with the same arguments.
 */
class LoginCardRestrictedUnlockContent(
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
                text = stringResource(R.string.manage_debit_login_card_restricted_title),
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
                style = MaterialTheme.styles.mediumDialogTitle
            )
            Text(
                text = stringResource(R.string.manage_debit_login_card_restricted_body),
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
                style = MaterialTheme.styles.dialogBodyText
            )
            // The banner's own bottom padding provides the gap before the buttons, while the body
            // text above supplies the gap over the banner.
            LoginCardInfoBanner(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef40),
                status = StatusWarningState(
                    text = stringResource(R.string.manage_debit_login_card_restricted_warning)
                )
            )

            // Whichever branch runs, the positive button uses the unlock label and calls
            // onConfirm, and the negative button uses the cancel label and calls onCancel.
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
