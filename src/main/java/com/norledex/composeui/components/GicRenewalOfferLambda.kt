/*
 * Holds one composable lambda, reused by every caller, that shows a decorative maturity-time icon
 * beside a two-line GIC renewal offer. The icon sits at the start and is centred vertically. A
 * weighted column fills the rest of the row, with the maturing notice placed above the underlined
 * offer text.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.spacing
import com.norledex.theme.styles
import helpers.themeSpacingRef4

internal object GicRenewalOfferLambda {
    val instance: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null content description, accessibility services ignore the icon, and its
            // CenterVertically alignment overrides the row's Top alignment.
            Image(
                painter = painterResource(id = R.drawable.ic_maturity_time),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.themeSpacingRef4(),
                        top = MaterialTheme.spacing.generic.sizeRef2,
                        bottom = MaterialTheme.spacing.generic.sizeRef2
                    )
                    .align(Alignment.CenterVertically)
            )
            // As the row's only weighted child, the column takes all the width the icon leaves,
            // whatever the fraction value.
            Column(
                modifier = Modifier.weight(MaterialTheme.spacing.fractions.floatRef6),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // This line has top padding and a zero bottom, so it joins the next line without a
                // gap.
                Text(
                    text = stringResource(id = R.string.account_details_gic_renewal_offer_maturiting),
                    modifier = Modifier.padding(
                        start = MaterialTheme.themeSpacingRef4(),
                        top = MaterialTheme.spacing.generic.sizeRef16,
                        end = MaterialTheme.themeSpacingRef4(),
                        bottom = 0.dp
                    ),
                    style = MaterialTheme.styles.cardText,
                    overflow = TextOverflow.Visible
                )
                // Zero top padding and a sizeRef16 bottom mirror the line above, so the pair has
                // sizeRef16 above and below as one block. The underline sets this line apart from
                // the notice, and Visible overflow draws long text past its bounds rather than
                // clipping it.
                Text(
                    text = stringResource(id = R.string.account_details_gic_renewal_offer),
                    modifier = Modifier.padding(
                        start = MaterialTheme.themeSpacingRef4(),
                        top = 0.dp,
                        end = MaterialTheme.themeSpacingRef4(),
                        bottom = MaterialTheme.spacing.generic.sizeRef16
                    ),
                    style = MaterialTheme.styles.cardText,
                    textDecoration = TextDecoration.Underline,
                    overflow = TextOverflow.Visible
                )
            }
        }
    }
}
