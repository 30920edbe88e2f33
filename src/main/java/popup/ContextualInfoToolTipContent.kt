/*
 * Compose content for a small tooltip of contextualToolTipWidth: a scrollable column with a title,
 * a description in a caller-supplied style, and a right-aligned clickable link text. The link's
 * click handler is a CallbackDispatchLambda over the caller's onLinkClick, the shared openDialog
 * state and a numeric code. It is remembered with those two inputs as keys, so it is rebuilt only
 * when either of them changes.
 */
package popup

import mirator.landing.composables.CallbackDispatchLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.contextualToolTipWidth

@Composable
fun ContextualInfoToolTipContent(
    title: String,
    description: String,
    descriptionStyle: TextStyle,
    openDialog: MutableState<Boolean>,
    onLinkClick: () -> Unit,
    linkText: String,
) {
    Column(
        modifier = Modifier
            .width(contextualToolTipWidth)
            .background(
                color = EdesTheme.colors.background,
                shape = RoundedCornerShape(EdesTheme.radii.radiusSm)
            )
            .padding(EdesTheme.spacing.padding4Xs)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom padding is zero, so the description's own vertical padding alone sets the gap
        // under the title.
        Text(
            modifier = Modifier.padding(
                start = EdesTheme.spacing.padding2Xs,
                end = EdesTheme.spacing.padding2Xs,
                top = EdesTheme.spacing.padding2Xs,
                bottom = 0.dp
            ),
            text = title,
            style = EdesTheme.typography.headingS,
            color = EdesTheme.colors.textPrimary,
        )

        // The style comes from the caller, but the color given here takes precedence over any
        // color in descriptionStyle.
        Text(
            modifier = Modifier.padding(
                horizontal = EdesTheme.spacing.paddingXs,
                vertical = EdesTheme.spacing.padding2Xs
            ),
            text = description,
            style = descriptionStyle,
            color = EdesTheme.colors.textSecondary,
        )

        // fillMaxWidth with Arrangement.End pushes the link to the right edge of the tooltip.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            // The cast lets the dispatch object serve as the onClick lambda that clickable
            // expects.
            val onConfirmBtnClick = remember(openDialog, onLinkClick) {
                CallbackDispatchLambda(onLinkClick, openDialog, 17) as () -> Unit
            }
            // clickable is applied before padding, so the touch area includes the padding around
            // the link text.
            Text(
                modifier = Modifier
                    .clickable(onClick = onConfirmBtnClick)
                    .padding(EdesTheme.spacing.padding3Xs),
                text = linkText,
                textAlign = TextAlign.End,
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.bodySemibold
            )
        }
    }
}
