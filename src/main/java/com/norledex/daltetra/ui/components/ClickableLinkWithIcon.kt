package com.norledex.daltetra.ui.components

import com.norledex.theme.spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.theme.BankingTheme

/**
 * Underlined clickable link text with an optional trailing icon.
 *
 * @param modifier The modifier to be applied to the Row.
 * @param title The title text of the clickable link.
 * @param style The text style for the title.
 * @param iconRes The resource ID of the icon to be displayed next to the text.
 * @param contentDescription The content description of the icon for accessibility purposes.
 * @param onClick The lambda expression to be executed when the link is clicked.
 */
@Composable
internal fun ClickableLinkWithIcon(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = BankingTheme.typography.caption,
    iconRes: Int? = null,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // Padding comes before clickable in the chain, so the vertical padding lies outside the
    // tappable area.
    Row(
        modifier = modifier
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef6)
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 with fill set to false lets long text wrap or shrink instead of pushing the
        // icon out of the row, yet short text does not stretch to fill it.
        Text(
            text = title,
            modifier = Modifier.weight(1f, false),
            color = BankingTheme.colors.primary,
            style = style,
            textDecoration = TextDecoration.Underline,
            lineHeight = AnalyticsUtils.getTextSizeValue(MaterialTheme)
        )
        // With a null iconRes no image is drawn and contentDescription is ignored, leaving only
        // the underlined text.
        iconRes?.let {
            Image(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef16)
            )
        }
    }
}
