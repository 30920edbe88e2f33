/*
 * Lays out one presentment row: an optional circular icon loaded from a URL, a text column that
 * becomes tappable only when a subtitle is present, and an optional dismiss button. Theme spacing
 * pads the start, top and bottom edges, and the end edge takes its value from
 * ThemeSpacing.endPadding. Callers supply the interaction source and both click callbacks, and the
 * composable keeps no state of its own.
 */
package com.norledex.digitalpresentment.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.norledex.composeui.components.button.ButtonIcon
import com.norledex.composeui.components.button.ColorType
import com.norledex.digitalPresentmentUi.R
import com.norledex.theme.getSpacing
import com.norledex.theme.spacing
import spacing.ThemeSpacing

@Composable
internal fun PresentmentsComponentContent(
    iconUrl: String,
    iconBackgroundColor: String,
    showDismiss: Boolean,
    onDismiss: () -> Unit,
    dismissContentDescription: String,
    title: String,
    subtitle: String,
    description: String?,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // Theme spacing used for the start, top and bottom edges
    val themeSpacing = MaterialTheme.spacing.generic.sizeRef3
    // Vertical centering lines up the 44dp icon circle, the text and the dismiss button on one
    // axis. The end padding comes from a direct call to ThemeSpacing.endPadding, and its Float
    // result is wrapped in Dp. The other three edges use the sizeRef3 token instead.
    Row(
        modifier = Modifier
            .padding(
                start = themeSpacing,
                top = themeSpacing,
                end = Dp(ThemeSpacing.endPadding(MaterialTheme, currentComposer, 0)),
                bottom = themeSpacing
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        //icon
        val context = LocalContext.current
        // An empty URL skips both the icon circle and the spacer after it, so the text column
        // starts right at the start padding.
        if (iconUrl.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .background(color = getIconBackgroundColor(iconBackgroundColor), shape = CircleShape)
                    .width(44.dp)
                    .height(44.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Size.ORIGINAL decodes the image at its own size. The 24dp modifier with
                // ContentScale.Fit then scales it down inside the 44dp circle, where the Column's
                // arrangement centers it. The same drawable shows while loading and on failure,
                // and a null contentDescription leaves the icon out of accessibility.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(iconUrl)
                        .size(Size.ORIGINAL)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.ic_close),
                    error = painterResource(R.drawable.ic_close),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                )
            }
            // The sizeRef12 gap separates the icon from the text and exists only when the icon
            // does.
            Spacer(
                modifier = Modifier
                    .width(
                        MaterialTheme.getSpacing().generic.sizeRef12
                    )
            )
        }
        //title
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null description becomes an empty content description.
            PresentmentsTextComponent(
                title = title,
                boldText = subtitle,
                contentDescription = description ?: "",
                modifier = if (subtitle.isEmpty()) {
                    // With an empty subtitle, the plain Modifier leaves the text not clickable.
                    Modifier
                } else {
                    // With a subtitle, taps on the text call onClick with no visual indication,
                    // since indication is null. Passing the caller's interactionSource lets the
                    // caller observe presses.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClick() }
                    )
                }
            )
        }
        //dismiss
        if (showDismiss) {
            // CircleShape clipping keeps the button's drawing inside a circle. When the button is
            // hidden, the weighted text column takes the freed width.
            ButtonIcon(
                modifier = Modifier
                    .clip(CircleShape)
                ,
                enabled = true,
                onClick = onDismiss,
                contentDescription = dismissContentDescription,
                type = ColorType.OnBackground,
                iconRes = R.drawable.ic_dismiss
            )
        }
    }
}
