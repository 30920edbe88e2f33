/*
 * Lays out the scam warning card body as a full-width, padded, top-aligned column: a heading text,
 * a fixed gap, then a bullet list, all read from screenData. A null screenData still renders every
 * element, with an empty heading and no bullets.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun ColumnScope.ScamElevatedCardContent(modifier: Modifier = Modifier, screenData: ScamWarningScreenData?) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered with screenData as key, so the semantics lambda is rebuilt only when the
        // screen data changes.
        val a11yProperties = remember<SemanticsPropertyReceiver.() -> Unit>(screenData) {
            {
                // Marks the text as a heading so screen readers can jump to it.
                heading()
            }
        }
        // Falls back to an empty string when screenData or its heading is null.
        Text(
            text = screenData?.commonInfoHeading ?: "",
            modifier = modifier.semantics(false, a11yProperties),
            color = BankingTheme.colors.textPrimary,
            style = BankingTheme.typography.bodySemiBold
        )
        Spacer(modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef12))
        // Null screenData or bullets gives BulletList an empty list.
        BulletList(list = screenData?.bullets ?: emptyList())
    }
}
