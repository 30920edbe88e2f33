/*
 * Lays out a card row with a leading icon, a title and a trailing chevron, each centred
 * vertically. Row width is split by weight: each icon gets the theme's floatRef2 fraction and the
 * title gets floatRef6. The title's share therefore follows those ratios rather than the length of
 * its text.
 */
package app.ui.compose2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import androidx.fragment.app.MaterialThemeHelper

import app.compose.themeSpacingRef4

import com.norledex.android.mobi.banking.R
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.getStyles
import com.norledex.theme.getSpacing

@Composable
fun ClickableCardContent(@DrawableRes iconRes: Int, title: String) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription keeps this icon out of accessibility announcements, so the
        // title carries the card's meaning.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = colorCoreBanking,
            modifier = Modifier
                .padding(
                    start = themeSpacingRef4(
                        MaterialTheme
                    ),
                    end = MaterialThemeHelper.spacingSmall(MaterialTheme)
                )
                .align(Alignment.CenterVertically)
                .weight(MaterialTheme.getSpacing().fractions.floatRef2)
        )
        // Visible overflow draws any text that overflows its slot outside the slot instead of
        // clipping it or adding an ellipsis. The vertical padding sets spacing above and below the
        // title within the row.
        Text(
            text = title,
            style = MaterialTheme.getStyles().cardText,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(MaterialTheme.getSpacing().fractions.floatRef6)
                .padding(
                    vertical = themeSpacingRef4(
                        MaterialTheme
                    )
                ),
            overflow = TextOverflow.Visible
        )
        // The chevron uses the same weight as the leading icon, so the two end icons take equal
        // shares of the row.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = MaterialThemeHelper.spacingMedium(MaterialTheme))
                .align(Alignment.CenterVertically)
                .weight(MaterialTheme.getSpacing().fractions.floatRef2)
        )
    }
}
