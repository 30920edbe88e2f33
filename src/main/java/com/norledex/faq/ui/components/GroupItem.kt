/*
 * Draws one tappable row for an FAQ group, with the group name on the left and a chevron icon on
 * the right. Spacing, text style and the width weights all come from the theme helpers. The
 * component holds no state, and a tap inside the padded box calls the caller's onClick.
 */
package com.norledex.faq.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.composeui.utils.isCibc
import com.norledex.faq.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.divider
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.norledex.theme.spacing

/**
 * This must run inside composition, because it reads MaterialTheme values and string and drawable
 * resources.
 */
@Composable
fun GroupItem(groupName: String, onClick: () -> Unit) {
    // Padding comes before clickable, so the outer sizeRef4 margin lies outside the touch area and
    // only the inner region responds to taps.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(MaterialTheme.getSpacing().generic.sizeRef4)
        .clickable(onClick = onClick)
    ) {
        // Both children set a weight, so the Row splits its width between text and icon in the
        // ratio of those two weights, not by their content size.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text is capped at two lines, and TextOverflow.Visible adds no ellipsis.
            // CenterVertically overrides the Row's Top alignment for this child.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef10,
                        vertical = MaterialTheme.getSpacing().generic.sizeRef20
                    )
                    .align(Alignment.CenterVertically)
                    .weight(
                        MaterialTheme.getSpacing().fractions.floatRef6
                    ),
                text = groupName,
                maxLines = 2,
                overflow = TextOverflow.Visible,
                style = MaterialTheme.getStyles().faqGroupTitle
            )
            // The icon's weight comes from AnalyticsUtils.getSpacingFraction. It is tinted with
            // divider when isCibc() returns true and with the theme's primary color otherwise.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_arrow),
                contentDescription = stringResource(id = R.string.faq_group_arrow_icon),
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.getSpacing().generic.sizeRef15)
                    .align(Alignment.CenterVertically)
                    .weight(
                        AnalyticsUtils.getSpacingFraction(MaterialTheme)
                    ),
                tint = if (isCibc()) divider else BankingTheme.colors.primary
            )
        }
    }
}
