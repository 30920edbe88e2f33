/*
 * Draws a tappable row that invites the user to chat with a virtual assistant. The row holds a
 * leading assistant image, a text that takes the remaining width, and a trailing chevron icon. A
 * tap anywhere inside the row calls onClick with no visual indication. The caller supplies the
 * interaction source and can read press state from it.
 */
package com.norledex.composeui.components.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

@Composable
fun ChatBotEntryPointRow(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // Padding comes before clickable in the chain, so the outer 16dp margin is not part of the tap
    // target.
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick, interactionSource = interactionSource, indication = null),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description marks the image as decorative, so screen readers skip it
        // and read only the text.
        Image(
            painter = painterResource(id = R.drawable.ic_virtual_assistant_circular),
            contentDescription = null
        )
        Spacer(modifier = modifier.width(12.dp))
        // With weight 1f the text gets whatever width is left after the image, the two 12dp
        // spacers and the chevron. Long text therefore wraps instead of pushing the chevron out of
        // the row.
        Text(
            modifier = modifier.weight(1f),
            text = "Have some questions? Chat with our virtual assistant",
            overflow = TextOverflow.Visible,
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight(350),
                fontStyle = FontStyle.Normal,
                color = BankingTheme.colors.onSurface,
                lineHeight = 24.sp
            )
        )
        Spacer(modifier = modifier.width(12.dp))
        // The chevron is tinted with the same onSurface color as the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_virtual_assistant_chevron),
            contentDescription = null,
            tint = BankingTheme.colors.onSurface
        )
    }
}
