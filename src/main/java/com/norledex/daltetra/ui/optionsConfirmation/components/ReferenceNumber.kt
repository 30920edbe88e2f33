/*
 * Shows a reference number as full-width, end-aligned body text and attaches a separate
 * caller-supplied accessibility description to it.
 */
package com.norledex.daltetra.ui.optionsConfirmation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme

@Composable
internal fun ReferenceNumber(
    modifier: Modifier = Modifier,
    referenceNumber: String,
    contentDesc: String
){
    // The semantics lambda is remembered with contentDesc as its key, so the same instance is
    // reused across recompositions and rebuilt only when the description changes.
    val contentDescAction: SemanticsPropertyReceiver.() -> Unit =
        remember(contentDesc) { { contentDescription = contentDesc } }
    // The text fills the full width, so TextAlign.End places the number against the trailing edge.
    Text(
        text = referenceNumber,
        modifier = modifier
            .semantics(properties = contentDescAction)
            .fillMaxWidth(),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.End,
        style = BankingTheme.typography.body
    )
}
