/*
 * Draws the statement option with its view-and-edit link stacked beneath it in a column. The
 * account details card uses it as the last grid cell, while the card's list layout builds the same
 * pieces side by side.
 */
package accounts.cips.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.norledex.app.R
import com.norledex.models.cips.CipsContent
import com.norledex.theme.getSpacing

@Composable
internal fun StatementRowContent(
    showRow: Boolean,
    modifier: Modifier,
    content: CipsContent,
    color: Color,
    statementStyle: TextStyle,
    onClick: () -> Unit,
    linkStyle: TextStyle
) {
    // With showRow false nothing is emitted, so the caller's modifier and the padding never take
    // effect.
    if (showRow) {
        // The caller's modifier is extended with horizontal padding taken from themeSpacingTop.
        // Top and Start keep the text and the link aligned to the top-left.
        Column(
            modifier = modifier
                .padding(
                    horizontal = MaterialTheme.themeSpacingTop
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                content.statementOption,
                color = color,
                style = statementStyle
            )
            // A Spacer with only padding reserves twice sizeRef5 on each axis, separating the
            // label from the link below it.
            Spacer(modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef5))
            // Only the link row reacts to taps, and the wrapping lambda forwards each click to
            // onClick. focusable lets the row take focus.
            Row(
                modifier = Modifier
                    .clickable(onClick = { onClick() })
                    .focusable(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    content.viewAndEdit, color = color,
                    style = linkStyle,
                    textDecoration = TextDecoration.Underline
                )
                // The chevron sits after the underlined text inside the clickable row, so tapping
                // it also triggers onClick.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_2),
                    contentDescription = "",
                    modifier = MaterialTheme.themeIconModifier(modifier = Modifier)
                )
            }
        }
    }
}
