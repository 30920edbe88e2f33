/*
 * Draws a pill-shaped search button: a bordered row holding a tinted icon and one line of caller
 * text that ends in an ellipsis when too long. Tapping anywhere in the row calls onClick, and the
 * row speaks one fixed description to accessibility services.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

@Composable
fun SearchButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit
) {
    // One shape feeds both clip and border, so the ripple area and the outline follow the same
    // corners.
    val cornerShape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef32 )
    val contentDescription = stringResource(id = R.string.menu_smart_search)

    // Modifier order matters: clip comes before clickable so the ripple stays inside the rounded
    // corners, and padding comes last so it sits inside the border.
    Row(
        modifier = modifier
            .focusable()
            .clip(shape = cornerShape)
            .clickable { onClick() }
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the icon and text semantics, so screen readers
                // announce this string resource and never the text argument.
                this.contentDescription = contentDescription
            }
            .border(
                1.dp,
                color = cibcSecureRefColorGrey,
                shape = cornerShape
            )
            .padding(MaterialTheme.spacing.generic.sizeRef8),
        horizontalArrangement =  Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef4),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef16),
            tint = BankingTheme.colors.mastheadIcon
        )
        Text(
            text = text,
                color = cibcSecureRefColorCibcCharcoal,
            style = BankingTheme.typography.caption.copy(
                fontWeight = FontWeight.Normal,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}
