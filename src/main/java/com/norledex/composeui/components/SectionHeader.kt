/*
 * Shows a section heading in upper case with the all-caps heading style, filling the width up to
 * the theme's maximum and set apart by fixed top padding.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import dimensions.maxWidth

@Composable
@JvmName("SectionHeader_FNF3uiM")
fun SectionHeader(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = BankingTheme.colors.onBackground
) {
    Text(
        text = text.uppercase(),
        modifier = modifier.semantics {
            // Keeps the text as passed for screen readers, so they do not read the upper-cased
            // form.
            contentDescription = text
        }
            .widthIn(max = MaterialTheme.maxWidth())
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.generic.sizeRef32),
        color = color,
        style = BankingTheme.typography.allCapsHeading
    )

}
