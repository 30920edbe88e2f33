/*
 * Shows BadgeIndicator variants one after another: SUCCESS, INFORMATIONAL and ERROR with text
 * only, PROMO twice with PromoIndicatorData, and one with no status. It takes no input and holds
 * no state, so its output changes only when BadgeIndicator or the theme changes.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun BadgeIndicatorPreviewSuccess() {
    BadgeIndicator(
        status = BadgeIndicatorStatus.SUCCESS,
        badgeIndicatorText = "CIBC Badge Text Success",
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
    )
    BadgeIndicator(
        status = BadgeIndicatorStatus.INFORMATIONAL,
        badgeIndicatorText = "CIBC Badge Text Informational",
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
    )
    BadgeIndicator(
        status = BadgeIndicatorStatus.ERROR,
        badgeIndicatorText = "CIBC Badge Text Error",
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
    )
    // This PROMO badge passes an icon through PromoIndicatorData and has no vertical padding
    // modifier, unlike the text-only badges.
    BadgeIndicator(
        status = BadgeIndicatorStatus.PROMO,
        data = PromoIndicatorData(
            icon = R.drawable.notification_banner_info,
        ),
        badgeIndicatorText = "CIBC Badge Text Promo",
    )
    // Same as the previous PROMO badge, but it sets textColor to the theme's onWarning color to
    // show the custom text color path.
    BadgeIndicator(
        status = BadgeIndicatorStatus.PROMO,
        data = PromoIndicatorData(
            icon = R.drawable.notification_banner_info,
            textColor = BankingTheme.colors.onWarning,
        ),
        badgeIndicatorText = "CIBC Badge Text Promo",
    )
    // Status and data are left out, so this badge shows whatever BadgeIndicator uses by default
    // for both.
    BadgeIndicator(
        badgeIndicatorText = "CIBC Badge Text Default",
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
    )
}
