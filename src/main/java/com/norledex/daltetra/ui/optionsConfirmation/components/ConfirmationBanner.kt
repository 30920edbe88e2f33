/*
 * Renders a confirmation header: a centered title and message on a surface-colored column, with a
 * completed-status icon layered over it. The Box stacks its children in declaration order, so the
 * icon is drawn on top of the column. The icon is pinned to the bottom center and pushed downward,
 * so it hangs over the column's lower edge.
 */
package com.norledex.daltetra.ui.optionsConfirmation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.daltetra.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing

@Composable
internal fun ConfirmationBanner(
    title: String,
    content: String
){
    Box(
        contentAlignment = Alignment.TopStart,
    ){
        Column(
            modifier = Modifier.background(secureSysLightColorSurfaceDefault).fillUpSpace(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.headingLarge
            )
            DefaultSpacer()
            // The explicit fontSize overrides the font size from the body style, while the style's
            // other attributes still apply.
            Text(
                text = content,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef20,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.body
            )
            // Padding on a Spacer applies on every side, so this reserves twice sizeRef15 of
            // height at the column's bottom.
            Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef15))
        }

        // The offset shifts the icon down by sizeRef40 after layout without changing the Box's
        // measured size, so the icon can extend past the Box's bottom. Color.Unspecified keeps the
        // drawable's own colors, and the null description marks it as decorative.
        Icon(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = MaterialTheme.spacing.generic.sizeRef40),
            painter = painterResource(id = R.drawable.ic_status_completed_large),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}
