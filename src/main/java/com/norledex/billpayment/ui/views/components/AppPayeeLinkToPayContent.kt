/*
 * Draws an info banner: an alert icon beside a column holding a message and an underlined link
 * line, whose tap calls onLinkClick. The function keeps no state, the caller decides what a tap
 * does, and all sizes come from the theme's spacing values.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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

@Composable
internal fun AppPayeeLinkToPayContent(
    onLinkClick: () -> Unit,
) {
    // Top alignment keeps the icon level with the first text line even when the message wraps to
    // several lines.
    Row(
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it and read only the texts.
        Image(
            painter = painterResource(id = R.drawable.ic_alert_info),
            contentDescription = null,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside a Column, weight with fill set to false limits this text to its share of the
            // height left after the link is measured, but lets it be shorter than that share.
            Text(
                text = stringResource(id = R.string.add_payee_link_account_text),
                modifier = Modifier
                    .weight(MaterialTheme.spacing.fractions.floatRef6, false)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16, vertical = 0.dp),
                style = MaterialTheme.styles.cardText,
                overflow = TextOverflow.Visible
            )

            // Clickable comes after padding in the chain, so only the area inside the padding
            // responds to taps.
            Text(
                text = stringResource(id = R.string.add_payee_link_to_pay_text),
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.generic.sizeRef12,
                        bottom = MaterialTheme.spacing.generic.sizeRef12,
                        start = MaterialTheme.spacing.generic.sizeRef16,
                    )
                    .clickable { onLinkClick() },
                fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
