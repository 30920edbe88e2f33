/*
 * Renders a collapsible section: a full-width tappable header with the uppercased title and a
 * chevron, a divider, and the description plus a closing divider only while expanded. The caller
 * holds the expanded state, and tapping the header only calls onClick, so the caller must flip
 * expanded for the section to open or close. The Column animates size changes over 300 ms, so
 * toggling expanded animates the description in and out.
 */
package com.norledex.composeui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun DropDownTextDescriptionContent(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    expanded: Boolean,
    onClick: () -> Unit
) {
    Column(modifier
        .fillMaxWidth()
        .animateContentSize(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    ) {
        Row(modifier = Modifier
            .clickable { onClick.invoke() }
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.themeSpacingRef1)
            ,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title shows as an empty string, and weight(1f) gives the title all row width
            // left after the chevron.
            Text(
                title?.uppercase() ?: "", modifier = Modifier.weight(1f),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.allCapsHeading
            )
            // The icon and its accessibility label both follow expanded: an up chevron with the
            // collapse label when open, a down chevron with the expand label when closed.
            Icon(painter = painterResource(id = if (expanded) R.drawable.ic_expanding_chevron_up else R.drawable.ic_expanding_chevron_down),
                contentDescription = stringResource(if (expanded) R.string.faq_chevron_collapse else R.string.faq_chevron_expand)
            )
        }

        // When collapsed, bottom padding spaces this divider from the content below. When
        // expanded, the padding is dropped so the description sits right under it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = if (!expanded) MaterialTheme.spacing.generic.sizeRef16 else MaterialTheme.spacing.padding.noPadding),
            color = BankingTheme.colors.outline
        )

        if (expanded) {
            // A null description skips the text, but the closing divider is still drawn while
            // expanded.
            description?.let {
                SimpleHtmlText(description, Modifier.padding(top = MaterialTheme.themeSpacingRef2), BankingTheme.typography.bodySmall, BankingTheme.colors.outlineVariant)
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.themeSpacingRef3)
                ,
                color = BankingTheme.colors.outline
            )
        }
    }
}
