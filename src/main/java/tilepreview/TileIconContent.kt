/*
 * Lays out a tile's content as a vertical stack: a circular icon badge at the top, HTML-formatted
 * body text pushed toward the bottom, and an optional status line beneath it. The caller's
 * modifier is applied only to the outer column, with theme spacing added as padding, while each
 * child builds its own modifier from scratch. Screen readers get the label from the badge's
 * semantics rather than from the drawn icons, and the status row exists only when indicatorText is
 * non-null.
 */
package tilepreview

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.composeui.R
import com.norledex.composeui.components.HtmlTextStringContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Inhalt von [TileIcon]: rundes Symbol, HTML-Text und, falls vorhanden,
 * ein Hinweis mit Statusindikator.
 */
@Composable
internal fun TileIconContent(
    modifier: Modifier,
    contentDescription: String?,
    text: String,
    indicatorText: String? = null,
    icon: Int,
) {
    // Top arrangement combined with the weighted spacer below means any spare height collects
    // between the badge and the text, not under the text.
    Column(
        modifier = modifier.padding(MaterialThemeHelper.spacing(MaterialTheme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When contentDescription is null the semantics block sets nothing, so the badge carries
        // no description at all rather than an empty one.
        Box(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef44)
                .clip(CircleShape)
                .background(BankingTheme.colors.background)
                .semantics { contentDescription?.let { this.contentDescription = it } },
            contentAlignment = Alignment.Center
        ) {
            // A null description here keeps the glyph from adding a second label on top of the
            // badge's, and the tint always comes from the theme's primary color.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = BankingTheme.colors.primary
            )
        }
        // The spacer takes whatever height is left after the other children are measured, so in a
        // tall tile the text sits low and the badge stays at the top.
        Spacer(modifier = Modifier.weight(1f))
        // The text uses its own modifier, so padding or size given to the column is not applied
        // again to the text.
        HtmlTextStringContent(
            modifier = Modifier.padding(top = MaterialThemeHelper.spacing(MaterialTheme)),
            htmlText = text,
            textStyle = BankingTheme.typography.body.copy(color = BankingTheme.colors.onSurface),
            maxLines = Int.MAX_VALUE
        )
        // The whole row, including its indicator glyph, is skipped only for null; an empty string
        // still draws the row with the marker and blank text.
        indicatorText?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The marker has no description of its own, so accessibility reads only the text
                // beside it.
                Icon(
                    painter = painterResource(R.drawable.ic_status_indicator),
                    contentDescription = null,
                    tint = BankingTheme.colors.primary
                )
                // This also uses its own modifier, so only the start indent applies, not the outer
                // padding.
                Text(
                    text = it,
                    modifier = Modifier.padding(start = MaterialThemeHelper.indicatorSpacing(MaterialTheme)),
                    color = BankingTheme.colors.onSurface,
                    overflow = TextOverflow.Visible,
                    style = BankingTheme.typography.caption
                )
            }
        }
    }
}
