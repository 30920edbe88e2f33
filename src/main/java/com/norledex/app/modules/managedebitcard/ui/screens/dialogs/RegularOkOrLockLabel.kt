/*
 * Draws a regular dialog button label as white, centred body text wrapped to at most two lines,
 * padded by the theme's default text padding. isConfirmation chooses the text: true shows the OK
 * string and false the lock-card string.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.app.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

internal class RegularOkOrLockLabel(
    private val isConfirmation: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = if (isConfirmation) stringResource(R.string.ok) else stringResource(R.string.manage_debit_lock_card),
            modifier = Modifier.padding(MaterialTheme.spacing.padding.defaultTextPadding),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = BankingTheme.typography.body,
        )
    }
}
