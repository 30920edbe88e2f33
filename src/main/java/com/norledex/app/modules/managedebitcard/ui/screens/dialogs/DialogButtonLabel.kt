/*
 * Renders a centred, theme-styled text label for a dialog button inside a Row, with its wording
 * chosen by a flag fixed at construction. The class implements the composable function type that
 * takes a RowScope, so an instance can be passed wherever row content is expected.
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

class DialogButtonLabel(private val unlockSelected: Boolean) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        // True picks the unlock-card dialog string; false falls back to the shared cancel string.
        val text =
            if (unlockSelected) R.string.manage_debit_unlock_card_dialog
            else R.string.cancel
        Text(
            text = stringResource(id = text),
            modifier = Modifier.padding(all = MaterialTheme.spacing.padding.defaultTextPadding),
            color = brand,
            style = BankingTheme.typography.body,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
