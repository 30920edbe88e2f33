/*
 * Shows one labelled account detail as a vertical pair: a label, a gap, then a value, with an
 * optional divider underneath. Flags choose compact or regular spacing, whether the pair is merged
 * into one accessibility node, and whether the value gets an explicit spoken description.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

@Composable
fun AccountDetailsColumn(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    accountDetailsLabel: String,
    accountDetailsValue: String?,
    showDivider: Boolean = false,
    isValueAccessible: Boolean = false,
    isCompact: Boolean = false,
    mergeDescendants: Boolean = true,
) {

    val accountDetailsLabelTextStyle = BankingTheme.typography.body
    val accountDetailsValueTextStyle = BankingTheme.typography.bodySemiBold

    // When mergeDescendants is true, label and value are announced together as a single
    // accessibility element; when it is false, each text is a separate node.
    Column(
        modifier = if (mergeDescendants) modifier.semantics(mergeDescendants = true) {  } else modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {

        Text(
            text = accountDetailsLabel,
            color = cibcSecureRefColorCibcCharcoal,
            style = accountDetailsLabelTextStyle
        )

        // Compact mode uses the theme spacing modifier for the label–value gap; regular mode uses
        // padding of the sizeRef4 spacing on all sides, which makes the spacer larger.
        if (isCompact)
            Spacer(modifier = MaterialTheme.spacing.themeSpacingModifier(Modifier))
        else
            Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4))

        // A null value is shown as "-". When isValueAccessible is set, a null value gets an empty
        // content description instead, so the visible dash and the spoken text differ.
        Text(
            modifier = if (isValueAccessible) Modifier.semantics {
                contentDescription = accountDetailsValue ?: ""
            } else Modifier,
            text = accountDetailsValue ?: "-",
            color = cibcSecureRefColorCibcCharcoal,
            style = accountDetailsValueTextStyle
        )

        if (showDivider) {
            // The spacer choice before the divider is the reverse of the one above. Compact mode
            // uses the sizeRef16 padding helper here, while regular mode uses the theme spacing
            // modifier.
            if (isCompact)
                Spacer(paddingSizeRef16(modifier = Modifier))
            else
                Spacer(modifier = MaterialTheme.spacing.themeSpacingModifier(Modifier))

            HorizontalDivider(
                thickness = dividerThickness(),
                color = cibcSecureRefColorGrey
            )
        }
    }
}
