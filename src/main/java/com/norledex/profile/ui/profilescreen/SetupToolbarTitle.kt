/*
 * Draws one title line across the full available width, with its text centered. It uses the
 * theme's heading style, overridden by a medium-weight app font at the theme's 20 text size.
 * Accessibility services treat it as a heading.
 */
package com.norledex.profile.ui.profilescreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.appFontFamily
import com.norledex.theme.spacing

/**
 * The caller's modifier is applied first, with fillMaxWidth and heading semantics chained after
 * it.
 */
internal class SetupToolbarTitle(
    private val modifier: Modifier,
    private val title: String
) {

    @Composable
    operator fun invoke() {
        // The explicit fontSize, fontWeight and fontFamily arguments take precedence over the same
        // attributes in the heading style.
        Text(
            text = title,
            style = BankingTheme.typography.heading,
            modifier = modifier
                .fillMaxWidth()
                .semantics { heading() },
            fontSize = MaterialTheme.spacing.textSize.textSizeRef20,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
