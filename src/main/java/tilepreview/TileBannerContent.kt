/*
 * Returns a composable lambda that draws a full-width, vertically centred row with an optional
 * circular leading icon, the banner label and an optional trailing icon. Each icon is drawn only
 * when its resource id is non-null, and the label takes whatever width the icons leave. The banner
 * and the prefersSurface flag are captured by the lambda and read each time it composes.
 */
package tilepreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import com.norledex.composeui.components.tiles.BannerData
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing

/**
 * Composable for displaying a banner without links.
 * 
 */
internal fun TileBannerContent(banner: BannerData, prefersSurface: Boolean): @Composable  () -> Unit {
    // No composable call here runs until the caller invokes the returned lambda inside a
    // composition.
    return {
        // The leading circle uses the surface colour only when prefersSurface is true and there is
        // no trailing icon; prefersSurface true with a trailing icon present still gives
        // surfaceVariant, as does prefersSurface false.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .themeFill(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Leading icon
            banner.leadingIcon?.let { leadingIcon ->
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.getSpacing().generic.sizeRef44)
                        .clip(CircleShape)
                        .background(if (prefersSurface && banner.trailingIcon == null) BankingTheme.colors.surface else BankingTheme.colors.surfaceVariant)
                        .semantics {
                            // The description is set on the circular Box while the Icon's own
                            // description is null, so accessibility services get one label for the
                            // icon area; with null text no description is added.
                            banner.leadingIconAccessibilityText?.let {
                                contentDescription = it
                            }
                        }, contentAlignment = Alignment.Center
                ) {
                    // The tint is always the theme's primary colour, whichever background the
                    // circle gets.
                    Icon(
                        painter = painterResource(id = leadingIcon),
                        contentDescription = null,
                        tint = BankingTheme.colors.primary
                    )
                }
            }

            // Text content
            Text(
                text = banner.bannerLabel,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = MaterialTheme.themeStartPadding())
                    .weight(1f),
                style = BankingTheme.typography.body,
                overflow = TextOverflow.Visible
            )

            // Trailing icon
            banner.trailingIcon?.let { trailingIcon ->
                Icon(
                    painter = painterResource(id = trailingIcon),
                    contentDescription = banner.trailingIconAccessibilityText,
                    tint = BankingTheme.colors.primary
                )
            }
        }
    }
}
