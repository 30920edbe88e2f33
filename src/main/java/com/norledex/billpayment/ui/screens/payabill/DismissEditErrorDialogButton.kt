/*
 * Renders the OK button row that closes the edit-error dialog by calling onDismissEditErrorDialog
 * on click. The row fills the available width inside theme spacing m and pushes the blue button to
 * the end edge. Its label comes from ComposableSingletons.okButtonContentAlt.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.theme.LocalSpacing

@Composable
internal fun DismissEditErrorDialogButton(
    onDismissEditErrorDialog: () -> Unit
) = Row(
    modifier = Modifier
        .padding(LocalSpacing.current.m)
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.Top
) {
    // Default and pressed elevation take the same theme value, so the button does not lift when
    // pressed.
    Button(
        onClick = onDismissEditErrorDialog,
        elevation = ButtonDefaults.elevation(
            LocalSpacing.current.buttonElevation,
            LocalSpacing.current.buttonElevation
        ),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Blue),
        content = ComposableSingletons.okButtonContentAlt
    )
}
