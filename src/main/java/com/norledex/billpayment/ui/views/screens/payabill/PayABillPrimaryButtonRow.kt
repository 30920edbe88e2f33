package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.spacing

/**
 * Full-width row that pushes its single transparent-background button to the end edge. The
 * padding and both elevations are read from the MaterialTheme spacing, so they must be read inside
 * composition.
 */
@Composable
fun PayABillPrimaryButtonRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Default and pressed elevation read the same card.noElevation value, so pressing never changes the
        // shadow.
        Button(
            onClick = onClick,
            elevation = ButtonDefaults.elevation(
                defaultElevation = MaterialTheme.spacing.card.noElevation,
                pressedElevation = MaterialTheme.spacing.card.noElevation
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            content = screensHeaderLambda
        )
    }
}
