/*
 * Draws a full-width banner card for one of four status kinds, choosing its background, text and
 * border colors and its icon from the status type. The colors come as State objects from the
 * colors holder and are read via .value inside composition. The card lays out StatusIcon beside a
 * column holding the status text and then up to two underlined BannerActionText labels taken from
 * the front of status.actions. A null or empty action list shows only the message.
 */
package com.norledex.composeui.components.notification

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.composeui.R
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusErrorState
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusSuccessState
import com.norledex.models.StatusWarningState
import com.norledex.composeui.components.roundedCornerShape12
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import kotlin.collections.getOrNull

@Composable
fun NotificationBannerComponent(
    modifier: Modifier = Modifier,
    status: BannerStatusState,
    colors: NotificationBannerColors = NotificationBannerColorsDefaults.notificationColors()
) {
    @Immutable
    data class StatusColors(
        val backgroundColor: State<Color>,
        val textColor: State<Color>,
        val borderColor: State<Color>,
        val icon: Int
    )

    // The when has no else branch, so as an expression it compiles only while these four types
    // cover every BannerStatusState; a new subtype needs its own branch here.
    val (backgroundColor, textColor, borderColor, icon) = when (status) {
        is StatusWarningState -> StatusColors(
            colors.backGroundColorWarn(),
            colors.labelColorWarn(),
            colors.borderColorWarn(),
            R.drawable.notification_banner_caution
        )
        is StatusErrorState -> StatusColors(
            colors.backGroundColorError(),
            colors.labelColorError(),
            colors.borderColorError(),
            R.drawable.notification_banner_error
        )
        is StatusInfoState -> StatusColors(
            colors.backGroundColorInfo(),
            colors.labelColorInfo(),
            colors.borderColorInfo(),
            R.drawable.notification_banner_info
        )
        is StatusSuccessState -> StatusColors(
            colors.backGroundColorSuccess(),
            colors.labelColorSuccess(),
            colors.borderColorSuccess(),
            R.drawable.notification_banner_success
        )
    }

    // getOrNull yields null for an out-of-range index, and the safe call yields null for a null
    // list. For example, a one-item list leaves action2 null, and an empty or null list leaves
    // both null.
    val action1 = status.actions?.getOrNull(0)
    val action2 = status.actions?.getOrNull(1)

    // Read once outside the Card content lambda and reused for the message text, which is drawn in
    // textColor rather than the style's own color.
    val cardBodyVariantTextStyle = BankingTheme.typography.bodySmall
    val context = LocalContext.current

    // The caller's modifier goes on the Card only; the message column and each action link use
    // their own modifiers, so padding or size set by the caller applies once.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top),
        backgroundColor = backgroundColor.value,
        shape = MaterialTheme.shapes.roundedCornerShape12,
        border = BorderStroke(MaterialTheme.spacing.generic.sizeRef1, borderColor.value),
        elevation = MaterialTheme.spacing.generic.sizeRef0,
        content = {
            val count: Int = status.actions?.size ?: 0

            androidx.compose.foundation.layout.Row(
                modifier = Modifier.wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Alpha is passed as 1F, so the icon is drawn fully opaque.
                StatusIcon(
                    modifier = Modifier
                        .wrapContentHeight(),
                    icon = icon,
                    alpha = 1F
                )
                // Row measures children without weight in order, so the icon is sized first and
                // this column's fillMaxWidth takes the remaining width.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Text(
                            modifier = Modifier.wrapContentHeight(),
                            text = status.text,
                            color = textColor.value,
                            maxLines = Int.MAX_VALUE,
                            style = cardBodyVariantTextStyle,
                            softWrap = true,
                            overflow = TextOverflow.Visible,
                            textAlign = TextAlign.Start
                        )
                        if (count > 1) {
                            // With three actions, only the first two are drawn here and any later
                            // ones are dropped.
                            action1?.let {
                                // The click runs the action's own handler.
                                BannerActionText(
                                    modifier = Modifier,
                                    label = it.text,
                                    action = it.onClick)
                            }
                            action2?.let {
                                BannerActionText(
                                    modifier = Modifier,
                                    label = it.text,
                                    action = it.onClick)
                            }
                        } else {
                            // Reached when count is 0 or 1. One action draws a single label, and
                            // zero actions leaves action1 null, so nothing follows the message.
                            action1?.let {
                                BannerActionText(
                                    modifier = Modifier,
                                    label = it.text,
                                    action = it.onClick)
                            }
                        }
                    }
                )
            }
        }
    )
}

/**
 * Renders one action label as underlined text in the theme's onSurface color, which stays the same
 * for every status kind.
 */
@Composable
 internal fun BannerActionText(
    modifier: Modifier = Modifier,
    label: String,
    action: () -> Unit
) {
    // Padding comes before clickable in the chain, so only the text bounds respond to taps, not
    // the padded space around them.
    Text(
        modifier = modifier
            .padding(
                top = MaterialTheme.spacing.generic.sizeRef2,
                end = MaterialTheme.spacing.generic.sizeRef4,
                bottom = MaterialTheme.spacing.generic.sizeRef2,
            )
            .clickable { action() },
        text = label,
        color = BankingTheme.colors.onSurface,
        textDecoration = TextDecoration.Underline,
        overflow = TextOverflow.Visible,
        style = BankingTheme.typography.bodySmall
    )
}


/**
 * Draws the status drawable with end padding from the theme spacing and the given alpha.
 */
@Composable
private fun StatusIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    alpha: Float = 1F
) {
    // contentDescription is null, so accessibility services skip the icon, and the status kind is
    // conveyed only by color and the message text.
    Image(
        modifier = modifier
            .padding(
                end = MaterialTheme.spacing.generic.sizeRef0,
            )
            .alpha(alpha),
        painter = painterResource(id = icon),
        contentDescription = null
    )
}
