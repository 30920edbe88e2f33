/*
 * Draws one row inside a column, with a decorative status icon at the start and an error message
 * filling the rest of the width. Because it is an object implementing a ColumnScope receiver
 * lambda, its single instance can be handed wherever such card content is expected. All gaps come
 * from the theme's spacing scale.
 */
package app.threeds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.appFontFamily
import com.norledex.theme.spacing
import com.norledex.threeds.R

// Card content: rejected-status icon next to the error description.
object RejectedStatusContent : @Composable ColumnScope.() -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        val spacing = MaterialTheme.spacing
        Row(
            modifier = Modifier.padding(spacing.generic.sizeRef20),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Color.Unspecified stops Icon from applying its default content-colour tint, so the
            // drawable keeps its own colours.
            Icon(
                painter = painterResource(R.drawable.ic_status_rejected),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.semantics {
                    // Together with the null contentDescription, this hides the icon from
                    // accessibility services so only the text is announced. The opt-in on invoke
                    // is needed for this experimental API.
                    invisibleToUser()
                },
            )
            // weight(1f) gives the text all the width left after the icon, so long messages wrap
            // instead of overflowing. align centres it vertically against the icon, overriding the
            // row's Top alignment for this child.
            Text(
                text = stringResource(R.string.description_error),
                style = BankingTheme.typography.bodySmall,
                color = cibcSecureRefColorCibcCharcoal,
                fontFamily = appFontFamily,
                modifier = Modifier
                    .padding(
                        start = spacing.generic.sizeRef8,
                    )
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}
