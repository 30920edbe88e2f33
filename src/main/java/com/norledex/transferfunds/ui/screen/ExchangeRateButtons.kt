/*
 * Draws a padded row with a cancel button and a next button of equal width, as a composable
 * function object that callers invoke like a lambda. Cancel goes to the caller's callback, while
 * next calls the view model's verifyTransfer directly, so the row itself holds no state.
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
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

class ExchangeRateButtons(
    private val viewModel: TransferFundsViewModel,
    private val onCancelClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8)
        ) {
            // Cancel Button
            ButtonSecondary(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.label_cancel),
                onClick = { onCancelClick() }
            )
            // The spacer sits between two weight-1f buttons, so each button gets half of the width
            // that remains after it.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            // Next Button
            ButtonPrimary(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.label_next),
                onClick = { viewModel.verifyTransfer() }
            )
        }
    }

}
