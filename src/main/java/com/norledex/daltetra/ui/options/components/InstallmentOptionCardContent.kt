/*
 * Renders the title, subtitle and disclaimer of an installment option card as three centered lines
 * of text. One active flag sets their color and weight. Both values are worked out once and shared
 * by all three Text calls, so the lines always change together.
 */
package com.norledex.daltetra.ui.options.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.BankingTheme
import com.norledex.theme.darkBlue
import com.norledex.theme.spacing

/**
 * Displays the option card's text content with appropriate styling.
 * Logic: Active state uses 'darkBlue' and bold text, while inactive states use 'onSurfaceVariant'.
 */

@Composable
fun InstallmentOptionCardContent(
    isActive: Boolean,
    title: String,
    subtitle: String,
    disclaimer: String
) {
    // When active the text takes the fixed darkBlue color; otherwise it follows the theme's
    // onSurfaceVariant.
    val textColor = if (isActive)
        darkBlue
    else
        BankingTheme.colors.onSurfaceVariant

    // A null weight leaves each Text at its default weight instead of forcing a specific one.
    val fontWeight = if (isActive)
        FontWeight.Bold
    else
        null

    // Full width plus horizontal centering centers each line across the whole card.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title uses the textSizeRef32 size token, while the other two lines use
        // textSizeRef16.
        Text(
            text = title, color = textColor,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef32,
            fontWeight = fontWeight
        )

        // The gap between title and subtitle uses the sizeRef2 token.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2))

        Text(
            text = subtitle,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef16,
            fontWeight = fontWeight,
            color = textColor
        )

        // The disclaimer is separated by the sizeRef5 token rather than the sizeRef2 used above.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef5))

        Text(
            text = disclaimer,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef16,
            fontWeight = fontWeight,
            color = textColor
        )
    }
}
