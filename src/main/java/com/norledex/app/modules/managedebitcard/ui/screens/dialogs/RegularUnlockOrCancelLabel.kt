/*
 * Draws the second regular dialog button label in the brand colour, as centred body text of at
 * most two lines with the theme's default text padding. isConfirmation chooses the text: true
 * shows the unlock-card string and false the cancel string.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.app.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.spacing

internal class RegularUnlockOrCancelLabel(
    private val isConfirmation: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = if (isConfirmation) stringResource(R.string.manage_debit_unlock_card_dialog) else stringResource(R.string.cancel),
            modifier = Modifier.padding(MaterialTheme.spacing.padding.defaultTextPadding),
            color = brand,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = BankingTheme.typography.body
        )
    }
}
