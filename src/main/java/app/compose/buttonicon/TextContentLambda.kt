/*
 * Draws one text label whose text source, font style and color are picked by an integer kind.
 * Callers make one instance per label and call Content inside a composition. Most kinds use the
 * app theme's typography and colors. Some pass the text through annotatedStringResource, some use
 * Material 3 Text, and two take their style from MaterialTheme.styles.
 */
package app.compose.buttonicon

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.styles

/** Button and dialog label content; [kind] selects which label styling is drawn for [text]. */
class TextContentLambda(
    val kind: Int,
    val text: String,
) {

    /**
     * Call this only from a composable scope, since the theme values and annotatedStringResource
     * are read from the current composition.
     */
    @Composable
    fun Content() {
        // Kinds are matched exactly. Negative numbers and anything above 17 fall to the else
        // branch, which draws plain Material 3 text in body style.
        when (kind) {
            // Kinds 0 and 1 draw the same output, and so do the pairs 2 and 3, 4 and 5, 6 and 7, 8
            // and 9, 14 and 15, and 16 and 17.
            0 -> Text(text, style = BankingTheme.typography.body)
            1 -> Text(text, style = BankingTheme.typography.body)
            2 -> Text(
                text,
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySemiBold,
            )

            3 -> Text(
                text,
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySemiBold,
            )

            4 -> Text(
                text,
                color = BankingTheme.colors.textPrimary,
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            5 -> Text(
                text,
                color = BankingTheme.colors.textPrimary,
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            // Here text goes through annotatedStringResource, and its result is drawn instead of
            // the raw string.
            6 -> Text(
                annotatedStringResource(text),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            7 -> Text(
                annotatedStringResource(text),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            // The color is a fixed ARGB literal rather than a theme color, so it stays the same
            // whatever the theme supplies.
            8 -> Material3Text(
                annotatedStringResource(text),
                color = Color(0xFF383B3E),
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            9 -> Material3Text(
                annotatedStringResource(text),
                color = Color(0xFF383B3E),
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            // This kind alone adds a prefix, so an empty text still shows "Merchant ID: ".
            10 -> Text("Merchant ID: $text")
            // Kinds 11 and 12 take their style from MaterialTheme.styles instead of the app
            // typography.
            11 -> Text(text, style = MaterialTheme.styles.buttonTextSecondary)
            12 -> Text(text, style = MaterialTheme.styles.buttonTextPrimary)
            // No style or color is passed here, so the Material Text defaults apply.
            13 -> Text(text)
            14 -> Text(
                text,
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySemiBold,
            )

            15 -> Text(
                text,
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySemiBold,
            )

            16 -> Material3Text(
                annotatedStringResource(text),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            17 -> Material3Text(
                annotatedStringResource(text),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySmallSemiBold,
            )

            else -> Material3Text(text, style = BankingTheme.typography.body)
        }
    }
}
