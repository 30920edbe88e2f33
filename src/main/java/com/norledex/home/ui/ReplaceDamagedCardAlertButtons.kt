/*
 * Renders a full-width row of flat, transparent-background buttons, one for each entry in the
 * alert data's button list, each running its own click callback. The class holds the data and is
 * called like a function through invoke, so the call must happen inside composable code.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.spacing

class ReplaceDamagedCardAlertButtons(val alertData: ReplaceDamagedCardAlertData) {

    @Composable
    operator fun invoke() {
        // End arrangement packs the buttons against the right edge after the horizontal padding,
        // and Top alignment lines up buttons of different heights along their top edges.
        Row(
            // Theme-derived modifier, stretched to the full width
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16).fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Buttons appear left to right in list order, and an empty list leaves an empty row.
            alertData.buttons.forEach { button ->
                Button(
                        onClick = { button.buttonClicked.invoke() },
                        // Default and pressed elevation both come from the theme
                        elevation = ButtonDefaults.elevation(
                                defaultElevation = MaterialTheme.spacing.card.noElevation,
                                pressedElevation = MaterialTheme.spacing.card.noElevation
                        ),
                        colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Transparent
                        )
                ) { Text(button.buttonText) }
            }
        }
    }
}
