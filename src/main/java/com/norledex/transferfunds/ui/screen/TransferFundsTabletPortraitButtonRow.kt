package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.width
import com.norledex.theme.spacing
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.transferfunds.R
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

// region TransferFundsTabletPortraitButtonRow
/**
 * Renders a row with Clear and Next buttons of equal width.
 * The Clear action resets the view model state.
 */
@Composable
fun TransferFundsTabletPortraitButtonRow(
    viewModel: TransferFundsViewModel,
    onNextClick: () -> Unit
) {
    // The two buttons share the row's width through equal weights of 1f, so each gets half of what
    // remains after the spacer; padding comes from the theme's sizeRef16 spacing on both axes.
    Row(
        modifier = Modifier
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef16)
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clear button - equal width (50%)
        ButtonSecondary(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.label_clear),
            onClick = { viewModel.clearForm() },
        )

        // The spacer keeps a fixed gap between the buttons and is not weighted, so it is
        // subtracted before the two halves are split.
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))

        // Next button - equal width (50%)
        ButtonPrimary(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.label_next),
            onClick = { onNextClick() },
        )
    }
}
// endregion
