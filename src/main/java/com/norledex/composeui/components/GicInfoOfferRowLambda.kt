/*
 * Holds a single composable lambda that lays out a decorative info icon beside the GIC info-offer
 * text in one row. Because the lambda is kept on an object, every caller reuses the same instance.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.composeui.R
import com.norledex.theme.spacing
import com.norledex.theme.styles
import helpers.themeSpacingRef4

internal object GicInfoOfferRowLambda {
    val instance: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null content description, accessibility services skip the icon; its own
            // CenterVertically alignment overrides the row's Top alignment.
            Image(
                painter = painterResource(id = R.drawable.ic_maturing_info_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.themeSpacingRef4(),
                        top = MaterialTheme.spacing.generic.sizeRef2,
                        bottom = MaterialTheme.spacing.generic.sizeRef2
                    )
                    .align(Alignment.CenterVertically)
            )
            // Weight is applied before padding, so the padding sits inside the weighted slot. As
            // the row's only weighted child, the text takes all the width the icon leaves,
            // whatever the fraction value. Visible overflow lets long text draw past its bounds
            // instead of being clipped or ellipsized.
            Text(
                text = stringResource(id = R.string.account_details_gic_info_offer),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(MaterialTheme.spacing.fractions.floatRef6)
                    .padding(
                        start = MaterialTheme.themeSpacingRef4(),
                        top = MaterialTheme.spacing.generic.sizeRef16,
                        end = MaterialTheme.spacing.generic.sizeRef16,
                        bottom = MaterialTheme.spacing.generic.sizeRef16
                    ),
                style = MaterialTheme.styles.cardText,
                overflow = TextOverflow.Visible
            )
        }
    }
}
