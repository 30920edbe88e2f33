/*
 * Draws a Material button labelled with title, filled with the theme's primary colour, using the
 * medium shape and sized to parentFraction of the parent's width.
 */
package com.norledex.faq.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

@Composable
fun CustomPrimaryButton(title: String, onClick: () -> Unit, parentFraction: Float) {
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary
    )
    val shape = MaterialTheme.shapes.medium
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(parentFraction)
            .padding(
                start = MaterialTheme.spacing.generic.sizeRef16,
                top = MaterialTheme.spacing.generic.sizeRef12,
                end = MaterialTheme.spacing.generic.sizeRef16,
                bottom = MaterialTheme.spacing.generic.sizeRef16
            )
        ,
        shape = shape,
        colors = buttonColors
    ) {
        Text(text = title)
    }
}
