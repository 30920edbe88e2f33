/*
 * Draws a status banner from a BannerStatusState: an icon beside a text column, with the state's
 * main text and, for warning states, optional secondary text. The text column also shows the first
 * action, if there is one, as an underlined clickable link. For error states, optional secondary
 * text goes below the whole icon row. Clicks on the link are reported to the caller's
 * interactionSource, but the link's color reads pressedState and hoveredState. Color therefore
 * follows presses only if the caller builds those states from that same source.
 */
package alertbanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.fragment.app.themeSpacingMedium
import androidx.fragment.app.themeSpacingSmall

import com.norledex.models.BannerStatusState
import com.norledex.models.StatusErrorState
import com.norledex.models.StatusWarningState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Holds every input the banner needs, so callers can build it once and draw it by calling the
 * instance, as in AlertBannerContent(...)().
 */
class AlertBannerContent(
    val bannerState:BannerStatusState,
    val iconRes:Int,
    val iconDescription:String?,
    val interactionSource: MutableInteractionSource,
    val pressedState: State<Boolean>,
    val hoveredState: State<Boolean>
) {

    @Composable
    operator fun invoke() {
        // The outer column stacks two parts: the icon-and-text row first, then the error secondary
        // text, all inside sizeRef20 padding.
        Column(
            modifier = Modifier.padding(
                MaterialTheme.spacing.generic.sizeRef20
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // bannerState text and icon
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                //Icon
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = iconDescription
                )
                // The start padding keeps the text column off the icon, and everything in it
                // stacks from the top.
                Column(
                    modifier = Modifier.padding(start = MaterialTheme.themeSpacingMedium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = bannerState.text,
                        style = BankingTheme.typography.bodySmall,
                        color = BankingTheme.colors.textSecondary,
                    )
                    // Warning secondary text sits inside the text column, right under the main
                    // text, aligned to its end edge with small top spacing.
                    when (bannerState) {
                        is StatusWarningState -> {
                            // A null secondaryText draws nothing, so a warning without one looks
                            // like a plain single-text banner.
                            bannerState.secondaryText?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier
                                        .padding(top = MaterialTheme.themeSpacingSmall)
                                        .align(Alignment.End),
                                    style = BankingTheme.typography.bodySmallSemiBold,
                                    color = BankingTheme.colors.textSecondary,
                                )
                            }
                        }
                        else -> {
                            //no-op
                        }
                    }
                    // Only the first action is shown as a link
                    bannerState.actions?.firstOrNull().apply {
                        // this is null when actions is null or empty, and in that case no link is drawn.
                        this?.let {
                            // The Box fixes the link's height at sizeRef44, which makes the tap
                            // area taller than the text alone. Because indication is null, there
                            // is no ripple, so the color change is the only visual feedback.
                            Box(
                                modifier = Modifier
                                    .height(MaterialTheme.spacing.generic.sizeRef44)
                                    .clickable(
                                        enabled = true,
                                        indication = null,
                                        interactionSource = interactionSource,
                                        onClick = it.onClick
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = it.text,
                                    color = when {
                                        // The non-short-circuit or reads both State values, so
                                        // this recomposes when either changes; for example,
                                        // pressed false and hovered true still picks textPressed.
                                        pressedState.value or hoveredState.value -> BankingTheme.colors.textPressed
                                        else -> BankingTheme.colors.textPrimary
                                    },
                                    style = BankingTheme.typography.bodySmall,
                                    textDecoration = TextDecoration.Underline,
                                )
                            }
                        }
                    }
                }
            }
            // Error banner secondary text
            when (bannerState) {
                is StatusErrorState -> {
                    // Unlike the warning text, error secondary text is drawn below the whole row,
                    // so its end alignment is against the full banner width and it uses medium top
                    // spacing.
                    bannerState.secondaryText?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = MaterialTheme.themeSpacingMedium)
                                .align(Alignment.End),
                            style = BankingTheme.typography.caption,
                            color = BankingTheme.colors.textSecondary,
                        )
                    }
                }
                else -> {
                    //no-op
                }
            }
        }
    }
}
