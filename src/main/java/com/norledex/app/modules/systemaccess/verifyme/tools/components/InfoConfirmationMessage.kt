/*
 * Draws a grey panel holding an explanatory caption and, below it, an underlined red line of text
 * that calls onPDFClick when tapped. The caller supplies the tap handler and may add outer
 * modifiers. Spacing values come from the theme, so they are read during composition.
 */
package com.norledex.app.modules.systemaccess.verifyme.tools.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

import com.norledex.app.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.bodyTwoColor
import com.norledex.theme.cibcSecureRefColorCibcRed
import com.norledex.theme.spacing

// Spacing steps of four: the side padding (x4) and the gap above the link (x5).
private val themeSpacingX4: Dp
    /**
     * Getters rather than stored values, because MaterialTheme.spacing can only be read inside a
     * composable.
     */
    @Composable get() = MaterialTheme.spacing.generic.sizeRef16
private val themeSpacingX5Top: Dp
    @Composable get() = MaterialTheme.spacing.generic.sizeRef20

@Composable
internal fun InfoConfirmationMessage(modifier: Modifier = Modifier, onPDFClick:()->Unit) {
    // The background comes before the padding in the chain, so the grey fills the padded area too,
    // not just the text bounds.
    Column(
        modifier = modifier
            .background(backgroundGray)
            .padding(
                horizontal = themeSpacingX4,
                vertical = MaterialTheme.spacing.generic.sizeRef32
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.systemaccess_verifyme_digitalasset_info_confirmation_text),
            color = bodyTwoColor,
            style = BankingTheme.typography.caption,
        )
        // Padding sits before clickable, so the gap above the text is outside the tap target;
        // swapping the two would make that gap respond to taps.
        Text(
            text = stringResource(id = R.string.systemaccess_verifyme_digitalasset_pdf_text),
            modifier = Modifier
                .padding(top = themeSpacingX5Top)
                .clickable { onPDFClick() }
                .align(Alignment.Start),
            color = cibcSecureRefColorCibcRed,
            textDecoration = TextDecoration.Underline,
            style = BankingTheme.typography.bodySmall
        )
    }
}
