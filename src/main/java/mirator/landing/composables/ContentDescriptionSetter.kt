/*
 * Builds a screen-reader content description from two strings, with variant choosing the rule; an
 * instance fits wherever a semantics block is expected, and each call sets at most one
 * contentDescription.
 */
package mirator.landing.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.text.HtmlCompat

class ContentDescriptionSetter(
    private val primaryText: String,
    private val secondaryText: String,
    private val variant: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        when(variant) {
            0 -> properties.contentDescription = "$primaryText $secondaryText"
            1 -> if (primaryText.isNotEmpty()) {
                properties.contentDescription = "$primaryText $secondaryText"
            }
            2 -> {
                // Only the last four characters are kept, e.g. "Savings" and "12345678" give
                // "Savings, 5678".
                val shortSecondaryText = secondaryText.takeLast(4)
                properties.contentDescription = "$primaryText, $shortSecondaryText"
            }
            3 -> properties.contentDescription = if (primaryText != null) { secondaryText } else { "" }
            // HTML is parsed and flattened to plain text so tags are not read aloud.
            4 -> properties.contentDescription = if (primaryText.isNotEmpty()) {
                HtmlCompat.fromHtml(primaryText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            } else {
                HtmlCompat.fromHtml(secondaryText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }
            else -> if (primaryText.isNotBlank()) {
                properties.contentDescription = primaryText
            } else if (secondaryText.isNotBlank()) {
                properties.contentDescription = secondaryText.trim()
            }
        }
    }
}
