/*
 * Draws a dialog's two action buttons side by side: an outlined back button on the left and a
 * filled next button on the right. Sizes come from the theme spacing and colours from
 * BankingTheme. Each button only forwards its click to the caller's lambda, so the caller decides
 * what dismissing or confirming does.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing

/**
 * The label texts default to the cancel and ok string resources, resolved during composition, so
 * callers pass text only to override them.
 */
@Composable
fun DialogBottomButtons(
    modifier: Modifier = Modifier,
    backButtonAction: () -> Unit,
    nextButtonAction: () -> Unit,
    backButtonText: String = stringResource(R.string.cancel),
    nextButtonText: String = stringResource(R.string.ok)
) {
    val spacing = MaterialTheme.getSpacing()
    val colors = BankingTheme.colors

    // Both buttons have weight 1f, so they split equally whatever width is left after the
    // horizontal padding and the spacer.
    Row(horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
        modifier = modifier
            .padding(
                horizontal = spacing.generic.sizeRef44
            )
            .fillMaxWidth()
    ) {

        // The caller's modifier is applied to the buttons and the spacer as well
        Button(
            onClick = { backButtonAction() },
            modifier = modifier
                .weight(1f)
                .height(spacing.generic.sizeRef44),
            border = BorderStroke(spacing.generic.sizeRefHalf, colors.primary),
            colors = ButtonDefaults.buttonColors(backgroundColor = colors.onPrimary, contentColor = colors.primary),
            elevation = ButtonDefaults.elevation(defaultElevation = spacing.card.noElevation)
        ){
            // This button swaps the primary colour pair and adds a primary border, so it reads as
            // the secondary, outlined choice.
            ButtonLabelContent(text = backButtonText, modifier = Modifier)
        }

        Spacer(modifier = modifier.padding(start = spacing.generic.sizeRef44))

        // This button keeps the ButtonDefaults colours to contrast with the back button, and it
        // shares the theme's zero elevation.
        Button(
            onClick = { nextButtonAction() },
            modifier = modifier
                .weight(1f)
                .height(spacing.generic.sizeRef44),
            elevation = ButtonDefaults.elevation(defaultElevation = spacing.card.noElevation)
        ) {
            ButtonLabelContent(text = nextButtonText, modifier = Modifier)
        }
    }
}
