/*
 * Draws a full-width bar with two equal-width buttons: an outlined cancel button on the left and a
 * filled save button on the right, separated by a gap. Each click goes straight to the caller's
 * lambda, and only the save button can be disabled.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun SaveCancelButtonBar(
    modifier: Modifier = Modifier,
    backBtnAction: () -> Unit,
    saveBtnAction: () -> Unit,
    cancelText: String = stringResource(id = R.string.cancel),
    saveText: String = stringResource(id = R.string.ok),
    saveEnabled: Boolean = true
) {
    val spacing = MaterialTheme.spacing

    // Top padding is zero, while start, end and bottom all use the theme's paddingValue.
    Row(
        modifier = Modifier
            .padding(
                start = MaterialTheme.paddingValue,
                top = 0.dp,
                end = MaterialTheme.paddingValue,
                bottom = MaterialTheme.paddingValue
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Both buttons take weight 1f, so they split equally whatever width is left after the
        // spacer.
        Button(
            modifier = Modifier.weight(1f),
            onClick = backBtnAction,
            elevation = ButtonDefaults.elevation(
                defaultElevation = spacing.card.noElevation
            ),
            border = BorderStroke(
                spacing.generic.sizeRefHalf,
                BankingTheme.colors.primary
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = BankingTheme.colors.onPrimary,
                contentColor = BankingTheme.colors.primary,
            )
        ) {
            with(CancelButtonLabel(cancelText)) { Label() }
        }
        // A Spacer with only start padding takes that padding as its width, which forms the gap
        // between the buttons.
        Spacer(modifier = Modifier.padding(start = spacing.card.cardHorizontalPadding))
        Button(
            modifier = Modifier.weight(1f),
            onClick = saveBtnAction,
            enabled = saveEnabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = spacing.card.noElevation
            )
        ) {
            with(SaveButtonLabel(saveText)) { Label() }
        }
    }
}
