/*
 * Builds a full-width row holding one end-aligned transparent button whose click goes to the
 * caller and whose content is screensFooterLambda; apart from that content it matches the primary
 * row.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.l0_2

@Composable
fun PayABillSecondaryButtonRow(onClick: () -> Unit) {
    Row(
        modifier = l0_2.d(MaterialTheme, currentComposer, 0, Modifier)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Both elevations wrap in Dp the result of l0_2.A called with the theme and current
        // composer, and the transparent background lets whatever lies behind the row show through
        // the button.
        Button(
            onClick = onClick,
            elevation = ButtonDefaults.elevation(
                defaultElevation = Dp(l0_2.A(MaterialTheme, currentComposer, 0)),
                pressedElevation = Dp(l0_2.A(MaterialTheme, currentComposer, 0))
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            content = screensFooterLambda
        )
    }
}
