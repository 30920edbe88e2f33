/*
 * Draws one account detail as a label on the left and its value on the right, with an optional
 * divider beneath. The label uses the regular body style and the value the semibold one, both in
 * charcoal. The two texts are merged into one accessibility node, and the value can carry its own
 * content description.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

@Composable
fun AccountDetailsRow(
    modifier: Modifier = Modifier,
    accountDetailsLabel: String,
    value: String?
,
    showDivider: Boolean = false,
    contentDescriptionEnabled: Boolean = false
) {

    val body = BankingTheme.typography.body
    val bodySemiBold = BankingTheme.typography.bodySemiBold

    val cibcSecureRefColorCibcCharcoal = cibcSecureRefColorCibcCharcoal
            // Merging descendants makes screen readers announce the label and value together as a
            // single element.
            Row (
                modifier = modifier
                   .fillMaxWidth()
                   .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = accountDetailsLabel,
                    style = body,
                    color = cibcSecureRefColorCibcCharcoal
                )

                // When enabled, the value text's content description is the raw value, so a null
                // value gives an empty description even though the screen shows a dash.
                val contentDescriptionModifier = if (contentDescriptionEnabled) {
                    // Keyed on value, so the semantics lambda is rebuilt only when the value
                    // changes.
                    val setSemanticsForShowHide: SemanticsPropertyReceiver.() -> Unit =
                        remember(value) { { contentDescription = value.orEmpty() } }
                    Modifier.semantics(properties = setSemanticsForShowHide)
                } else {
                    Modifier
                }

                // A null value displays as a single dash.
                Text(
                    text = value ?: "-",
                    style = bodySemiBold,
                    color = cibcSecureRefColorCibcCharcoal,
                    textAlign = TextAlign.End,
                    modifier = contentDescriptionModifier
                )
            }
            // The divider is emitted as a sibling after the Row, not inside it, so its placement
            // depends on the caller's layout.
            if (showDivider) {
                HorizontalDivider(
                    thickness = MaterialTheme.spacing.border.borderStroke,
                    color = cibcSecureRefColorGrey
                )
            }

}
