/*
 * Shows a screen title as a full-width, centered Text in the banking heading style, with a fixed
 * medium weight, the app font family and size from the spacing theme.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.appFontFamily
import com.norledex.theme.spacing

@Composable
fun AccountTierTopBarContent(modifier: Modifier, title: String) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Marking the title as a heading lets screen-reader users jump straight to it with
                // heading navigation.
                heading()
            },
        text = title,
        style = BankingTheme.typography.heading,
        fontSize = MaterialTheme.spacing.textSize.textSizeRef20,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center
    )
}
