/*
 * Draws a promotional entry-point block on a horizontal gradient from the theme's primary to
 * tertiary color. The block holds an optional promo badge, a title from the caller's string
 * resource, and a check-out row with a chevron. The badge appears only for the limited-time offers
 * string. The title style and the gap below it both follow DisplayUtils' tablet check. All text
 * uses onPrimary so it stands out against the gradient.
 */
package com.norledex.more.ui.views

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.composeui.components.BadgeIndicator
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.composeui.components.PromoIndicatorData
import com.norledex.more.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * stringResId must be a valid string resource. It supplies the title and also decides whether the
 * badge is shown.
 */
@Composable
fun MyOffersEntryPointContent(
    @StringRes stringResId: Int
) {
    // Padding comes after background, so the gradient also fills the padded area and the content
    // sits inset inside it.
    Column(
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        BankingTheme.colors.primary,
                        BankingTheme.colors.tertiary
                    )
                )
            )
            .padding(
                // Vertical spacing comes from the MaterialTheme spacing
                vertical = MaterialTheme.spacing.generic.sizeRef12,
                horizontal = MaterialTheme.spacing.generic.sizeRef16
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This compares resource ids exactly. Any other id renders with no badge and no spacer.
        if (stringResId == R.string.my_offers_limited_time) {
            BadgeIndicator(
                status = BadgeIndicatorStatus.PROMO,
                badgeIndicatorText = stringResource(id = R.string.exclusive_offers),
                data = PromoIndicatorData(
                    icon = R.drawable.star_filled
                )
            )

            // The spacer is inside the branch, so the gap disappears along with the badge.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
        }

        // The same resolved string is used as the visible text and as its content description.
        val title = stringResource(id = stringResId)
        Text(
            text = title,
            modifier = Modifier.semantics { contentDescription = title },
            style = if (DisplayUtils(LocalContext.current).isTabletOrLarger()) {
                BankingTheme.typography.headingExtraLarge
            } else {
                BankingTheme.typography.headingLarge
            },
            color = BankingTheme.colors.onPrimary
        )

        // A second DisplayUtils is built here from the current context. A tablet or larger display
        // gets headingExtraLarge and sizeRef40, and other displays get headingLarge and sizeRef32.
        Spacer(modifier = Modifier.height(
            if (DisplayUtils(LocalContext.current).isTabletOrLarger()) {
                MaterialTheme.spacing.generic.sizeRef40
            } else {
                MaterialTheme.spacing.generic.sizeRef32
            }
        ))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val checkOutText = stringResource(id = R.string.my_offers_check_out)
            Text(
                text = checkOutText,
                modifier = Modifier.semantics { contentDescription = checkOutText },
                style = BankingTheme.typography.body,
                color = BankingTheme.colors.onPrimary
            )

            // A null contentDescription makes the chevron decorative, so only the check-out text
            // is announced.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_my_offers_chevron
                ),
                contentDescription = null,
                modifier = Modifier,
                tint = BankingTheme.colors.onPrimary
            )
        }
    }
}
