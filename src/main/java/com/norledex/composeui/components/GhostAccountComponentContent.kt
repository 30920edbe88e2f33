/*
 * Draws a single row with a fixed drawable on the left, a themed spacer, then HTML-formatted text
 * that fills the remaining width and forwards taps to onClick. The class implements a composable
 * function type, so an instance can be passed anywhere composable content is expected, and all
 * drawing happens in invoke when Compose calls it. The caller supplies the text, color, style and
 * click action, while the icon, padding and gap come from resources and the theme.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.getSpacingFraction
import com.norledex.composeui.R
import com.norledex.theme.spacing

class GhostAccountComponentContent(
    private val modifier: Modifier,
    private val text: String,
    private val color: Color,
    private val style: TextStyle,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = modifier
                .padding(MaterialTheme.spacing.generic.sizeRef3)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so screen readers skip it.
            Image(painter = painterResource(id = R.drawable.ic_ghost_account_add),
                contentDescription = null
            )
            Spacer(modifier = modifier.width(MaterialTheme.spacing.generic.sizeRef12))
            HtmlText(
                modifier = modifier.weight(getSpacingFraction(MaterialTheme)),
                html = text,
                color = color, style = style, overflow = TextOverflow.Visible, onClick = onClick
            )
        }
    }
}
