/*
 * Renders a column of BadgeIndicator samples so that each status can be compared side by side:
 * success, informational, error, two promo variants and one call that leaves the status unset.
 * Every call except the promo ones passes the same vertical padding, built from the theme through
 * l0_2.z. The two promo calls pass no modifier, so they use whatever default BadgeIndicator
 * declares.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.l0_2
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

@Composable
fun BadgeIndicatorPreviewSuccess() {
    BadgeIndicator(
        status = BadgeIndicatorStatus.SUCCESS,
        badgeIndicatorText = "CIBC Badge Text Success",
        // Theme spacing helper: theme, current composer and the theme's stability flags.
        modifier = Modifier.padding(vertical = Dp(l0_2.z(MaterialTheme, currentComposer, 0))),
    )
    BadgeIndicator(
        status = BadgeIndicatorStatus.INFORMATIONAL,
        badgeIndicatorText = "CIBC Badge Text Informational",
        modifier = Modifier.padding(vertical = Dp(l0_2.z(MaterialTheme, currentComposer, 0))),
    )
    BadgeIndicator(
        status = BadgeIndicatorStatus.ERROR,
        badgeIndicatorText = "CIBC Badge Text Error",
        modifier = Modifier.padding(vertical = Dp(l0_2.z(MaterialTheme, currentComposer, 0))),
    )
    // The promo status takes extra PromoIndicatorData. This first promo sample supplies only an
    // icon, so every other field keeps its own default.
    BadgeIndicator(
        status = BadgeIndicatorStatus.PROMO,
        data = PromoIndicatorData(
            icon = R.drawable.notification_banner_info,
        ),
        badgeIndicatorText = "CIBC Badge Text Promo",
    )
    // This call matches the one above except that it sets textColor from BankingTheme, so the two
    // can be compared to see the effect of that override alone.
    BadgeIndicator(
        status = BadgeIndicatorStatus.PROMO,
        data = PromoIndicatorData(
            icon = R.drawable.notification_banner_info,
            textColor = BankingTheme.colors.onWarning,
        ),
        badgeIndicatorText = "CIBC Badge Text Promo",
    )
    // No status is passed here, so this sample shows the badge with BadgeIndicator's own default
    // status.
    BadgeIndicator(
        badgeIndicatorText = "CIBC Badge Text Default",
        modifier = Modifier.padding(vertical = Dp(l0_2.z(MaterialTheme, currentComposer, 0))),
    )
}
