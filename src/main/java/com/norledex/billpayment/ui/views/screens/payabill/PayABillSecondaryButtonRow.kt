package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.spacing

/**
 * Same layout as the primary row except the button content is screensFooterLambda. Modifier and
 * elevation values are read from the MaterialTheme spacing inside composition.
 */
@Composable
fun PayABillSecondaryButtonRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Both elevations share one card.noElevation value, so the button keeps the same elevation when
        // pressed.
        Button(
            onClick = onClick,
            elevation = ButtonDefaults.elevation(
                defaultElevation = MaterialTheme.spacing.card.noElevation,
                pressedElevation = MaterialTheme.spacing.card.noElevation
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            content = screensFooterLambda
        )
    }
}
