/*
 * Draws a rounded, colored pill that holds a short label and, when promo data supplies one, a
 * leading icon. The status picks the colors first. Then any non-null color in the promo data
 * replaces its counterpart, so the two sources mix field by field. Whether an icon is present also
 * decides the text padding, so the spacing stays balanced with and without it.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import com.norledex.theme.endPadding
import com.norledex.theme.horizontalPadding
import com.norledex.theme.spacing
import com.norledex.theme.themeSpacingRef5
import com.norledex.theme.themeSpacingRef6

@Composable
fun BadgeIndicator(
    modifier: Modifier = Modifier,
    status: BadgeIndicatorStatus = BadgeIndicatorStatus.NONE,
    badgeIndicatorText: String,
    data: PromoIndicatorData? = null
) {
    // NONE has no branch of its own and falls to the else colors. Both values are var so the promo
    // data below can overwrite them.
    var textColor = when (status) {
        BadgeIndicatorStatus.INFORMATIONAL -> BankingTheme.colors.onInfo
        BadgeIndicatorStatus.SUCCESS -> BankingTheme.colors.onSuccess
        BadgeIndicatorStatus.ERROR -> BankingTheme.colors.onError
        BadgeIndicatorStatus.PROMO -> BankingTheme.colors.tertiary
        else -> BankingTheme.colors.textSecondary
    }
    var backgroundColor = when (status) {
        BadgeIndicatorStatus.INFORMATIONAL -> BankingTheme.colors.illustrationColor.blueShadow
        BadgeIndicatorStatus.SUCCESS -> BankingTheme.colors.success
        BadgeIndicatorStatus.ERROR -> BankingTheme.colors.error
        BadgeIndicatorStatus.PROMO -> BankingTheme.colors.surfaceVariant
        else -> BankingTheme.colors.surface
    }

    // Promo data may override the status colors.
    data?.let {
        // Each color is replaced on its own: with status ERROR and only a background color in the
        // data, the badge uses that background with onError text.
        it.backgroundColor?.let { bgColor ->
            backgroundColor = bgColor
        }
        it.textColor?.let { txtColor ->
            textColor = txtColor
        }
    }
    
    // Clipping before painting the background keeps the fill inside the rounded corners; in the
    // reverse order the background would draw as a square.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef20))
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is drawn only when the data carries an icon resource, and it has no content
        // description.
        data?.icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.horizontalPadding,
                        top = MaterialTheme.themeSpacingRef5,
                        end = MaterialTheme.endPadding,
                        bottom = MaterialTheme.themeSpacingRef5
                    )
                    .size(MaterialTheme.spacing.generic.sizeRef24),
                alignment = Alignment.Center,
            )
        }
        
        // Without an icon, the text gets symmetric horizontal padding. After an icon, its start
        // padding switches to themeSpacingRef6 because the icon's own padding already forms the
        // outer edge.
        Text(
            text = badgeIndicatorText,
            modifier = if (data?.icon == null) Modifier
                .padding(
                    horizontal = MaterialTheme.horizontalPadding,
                    vertical = MaterialTheme.spacing.generic.sizeRef5
                ) 
                else Modifier
                    .padding(
                        start = MaterialTheme.themeSpacingRef6,
                        top = MaterialTheme.themeSpacingRef5,
                        end = MaterialTheme.horizontalPadding,
                        bottom = MaterialTheme.themeSpacingRef5
                    ),
            color = textColor,
            style = BankingTheme.typography.body,
        )
    }
}
/**
 * The preview shows the success status with no promo data, so there is no icon and no color
 * override.
 */
@Preview(group = "Indicator", name = "BadgeIndicator")
@Composable
fun BadgeIndicatorShowKasePreview() = ShowKasePreview {
    BadgeIndicator(
        status = BadgeIndicatorStatus.SUCCESS, 
        modifier = Modifier, 
        badgeIndicatorText = "Some preview text")
}
