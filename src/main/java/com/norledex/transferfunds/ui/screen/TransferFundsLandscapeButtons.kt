/*
 * Lays out a padded row with a secondary "clear" button and a primary "next" button of equal
 * width, separated by a small spacer. The clear button runs a TransferFundsViewModelAction built
 * from the view model and the argument 1. The next button forwards to the onNextClick callback
 * supplied by the caller.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import com.norledex.theme.spacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.transferfunds.R
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/**
 * Both constructor values are read on every composition, so invoke() picks up whatever they hold
 * at that time.
 */
class TransferFundsLandscapeButtons(
    val viewModel: TransferFundsViewModel,
    val onNextClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Row(
            // 0: stability flags of MaterialTheme
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so they split the row width left after the spacer and
            // padding equally.
            ButtonSecondary(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.label_clear),
                onClick = remember(viewModel) {
                    // remember(viewModel) keeps one action object until the view model instance
                    // changes, so the bound ::invoke reference stays the same across
                    // recompositions.
                    TransferFundsViewModelAction(
                        viewModel,
                        1
                    )
                }::invoke
            )
            // The gap has a fixed width and takes no weight, so it stays constant on any screen
            // width.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            // The lambda calls onNextClick when the button is tapped.
            ButtonPrimary(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.label_next),
                onClick = { onNextClick() }
            )
        }
    }
}
