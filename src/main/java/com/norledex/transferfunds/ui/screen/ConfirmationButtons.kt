/*
 * Draws a padded row of two equal-width buttons for a confirmation screen, and its only logic is
 * choosing what the right-hand button does. The class is itself a composable function, so a caller
 * passes an instance where a composable lambda is expected and Compose calls invoke.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import com.norledex.theme.spacing
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.transferfunds.R

class ConfirmationButtons(
    private val onAccountsClick: () -> Unit,
    private val showTransactionsButton: Boolean,
    private val onTransactionsClick: () -> Unit,
    private val onNewTransferClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8)
        ) {

            // Both buttons take weight 1f, so they split the width left after the spacer evenly
            // between them.
            ButtonSecondary(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.confirmation_button_accounts),
                onClick = { onAccountsClick() }
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))

            // The text and onClick check the same flag, so the label always matches the callback
            // fired: true shows transactions and calls onTransactionsClick, false shows new
            // transfer and calls onNewTransferClick.
            ButtonPrimary(
                modifier = Modifier.weight(1f),
                text = if (showTransactionsButton) {
                    stringResource(id = R.string.confirmation_button_transactions)
                } else {
                    stringResource(id = R.string.details_button_new_transfer)
                },
                onClick = {
                    if (showTransactionsButton) {
                        onTransactionsClick()
                    } else {
                        onNewTransferClick()
                    }
                }
            )
        }
    }

}
