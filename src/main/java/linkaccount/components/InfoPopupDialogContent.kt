/*
 * Lays out an informational dialog body as a full-width column: an optional heading, a description
 * passed to HtmlText as html, and a single text button that reports clicks through onButtonClick.
 * All four edge paddings and the gap before the button come from MaterialThemeHelper, so spacing
 * changes belong there rather than here.
 */
package linkaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.composeui.components.HtmlText
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun InfoPopupDialogContent(
    title: String?,
    description: String,
    onButtonClick: () -> Unit,
    buttonText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialThemeHelper.startSpacing(MaterialTheme),
                top = MaterialThemeHelper.topSpacing(MaterialTheme),
                end = MaterialThemeHelper.endSpacing(MaterialTheme),
                bottom = MaterialThemeHelper.bottomSpacing(MaterialTheme)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title drops only the heading, while the spacer below is still placed, so the
        // description keeps its top gap even without a title.
        title?.let {
            Text(
                text = it,
                style = BankingTheme.typography.heading
            )
        }

        Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))
        HtmlText(html = description,
            style = BankingTheme.typography.body
        )
        Spacer(modifier = Modifier.padding(bottom = MaterialThemeHelper.spacingMedium(MaterialTheme)))

        // Alignment.End overrides the column's Start alignment for this child only, which pushes
        // the button to the trailing edge while the text above stays leading.
        TextButton(
            onClick = onButtonClick,
            modifier = Modifier.align(Alignment.End)) {
            Text(text = buttonText)
        }
    }
}
