/*
 * Lays out a full-width row that puts a single transparent button at its end, forwarding clicks to
 * the caller and drawing the button's content from screensHeaderLambda; it differs from the
 * secondary row only in that content.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.l0_2

@Composable
fun PayABillPrimaryButtonRow(onClick: () -> Unit) {
    Row(
        modifier = l0_2.d(MaterialTheme, currentComposer, 0, Modifier)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Button(
            onClick = onClick,
            elevation = ButtonDefaults.elevation(
                defaultElevation = Dp(l0_2.A(MaterialTheme, currentComposer, 0)),
                pressedElevation = Dp(l0_2.A(MaterialTheme, currentComposer, 0))
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            content = screensHeaderLambda
        )
    }
}
