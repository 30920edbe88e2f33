/*
 * Draws a primary button's label centred vertically in its row, styled with buttonTextPrimary and
 * padded above and below by themeSpacingRef6.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.compose.themeSpacingRef6

import com.norledex.theme.getStyles

@Composable
fun RowScope.PrimaryButtonLabel(label: String) {
    // CenterVertically, reached through the RowScope receiver, keeps the label centred when
    // sibling content in the row is taller.
    Text(
        text = label,
        modifier = Modifier
            .align(alignment = Alignment.CenterVertically)
            .padding(
                vertical = themeSpacingRef6(
                    MaterialTheme
                )
            ),
        style = MaterialTheme.getStyles().buttonTextPrimary
    )
}
