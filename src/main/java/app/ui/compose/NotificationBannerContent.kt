/*
 * Lays out a notification banner as a Compose Column with three parts: a row holding the status
 * icon and HTML text, an optional action row, and, for error states, an optional end-aligned
 * secondary message. All content comes from the constructor fields each time invoke runs.
 * statusTextColor is read through State, so a color change recomposes the texts that use it. Taps
 * on links in the HTML text start the dialer through a remembered AndroidContextModuleDefinition
 * of kind 0.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.notification.bannerActionText
import com.norledex.composeui.components.notification.statusIcon
import com.norledex.models.BannerAction
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusErrorState
import com.norledex.theme.spacing
import com.google.accompanist.flowlayout.FlowRow

/**
 * Holds the banner's inputs, and invoke reads them again on every composition.
 */
class NotificationBannerContent(
    @JvmField val modifier: Modifier,
    @JvmField val action: BannerAction?,
    @JvmField val status: BannerStatusState,
    @JvmField val statusIconResId: Int,
    @JvmField val statusTextColor: State<Color>,
    @JvmField val textStyle: TextStyle,
    @JvmField val context: Context,
    @JvmField val secondaryAction: BannerAction?,
) {
    @Composable
    operator fun invoke() {
        val theme = MaterialTheme
        Column(
            modifier = modifier.padding(theme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                statusIcon(statusIconResId = statusIconResId, alpha = 1.0f)
                // weight(1f) lets the text fill the row width left after the icon, and onLinkClick
                // is remembered per context, so recomposition builds a new callback only when the
                // context changes.
                HtmlText(
                    text = status.text,
                    modifier = modifier.weight(1.0f),
                    color = statusTextColor.value,
                    style = textStyle,
                    overflow = TextOverflow.Visible,
                    onLinkClick = remember(context) { AndroidContextModuleDefinition(context, 0) },
                )
            }
            // The action block and its top spacer appear only when a primary action exists, and a
            // secondaryAction alone shows nothing.
            if (action != null) {
                Spacer(
                    modifier = modifier.height(theme.spacing.generic.sizeRef10)
                )
                Row(
                    modifier = modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This leading spacer offsets the actions from the row's start edge.
                    Spacer(
                        modifier = modifier.width(theme.spacing.generic.sizeRef30)
                    )
                    // FlowRow moves action texts onto further lines when they do not fit in one.
                    FlowRow(modifier = modifier.weight(1.0f)) {
                        bannerActionText(action, secondaryAction, modifier)
                    }
                }
            }
            // Only StatusErrorState carries secondaryText, so other states, or a null value, skip
            // this block.
            val secondaryText = (status as? StatusErrorState)?.secondaryText
            if (secondaryText != null) {
                Spacer(
                    modifier
                        .width(theme.spacing.generic.sizeRef20)
                        .height(theme.spacing.generic.sizeRef20)
                )
                // The text is prefixed with the literal "MSG", aligned to the end and inset from
                // it by sizeRef8.
                Text(
                    text = "MSG".plus(secondaryText),
                    modifier = modifier.fillMaxWidth().padding(end = theme.spacing.generic.sizeRef8),
                    color = statusTextColor.value,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Visible,
                    style = textStyle,
                )
            }
        }
    }
}
