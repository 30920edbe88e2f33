/*
 * Lays out the form's Clear and Next buttons side by side in a padded row. Clear resets the form
 * through the view model directly. Next only calls the caller's onNextClick, so the caller decides
 * what Next does.
 */
package com.norledex.transferfunds.ui.screen

import com.norledex.theme.spacing
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.transferfunds.R
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

@Composable
internal fun TransferFundsButtonRow(viewModel: TransferFundsViewModel, onNextClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons take weight(1f), so they split the width left after the spacer equally.
        ButtonSecondary(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.label_clear),
            onClick = { viewModel.clearForm() }
        )
        // A fixed small gap keeps the two buttons from touching.
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        ButtonPrimary(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.label_next),
            onClick = { onNextClick() }
        )
    }
}
