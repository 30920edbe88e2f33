package ui.livechat.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.norledex.composeui.components.PrefixTextLambda
import com.norledex.theme.spacing

import kotlin.math.abs
import kotlin.math.max

/**
 * Leading, title and trailing sections of the live chat app bar.
 *
 * @param leadingContent optional leading content; a spacer is shown when null
 * @param widthDp current width of the leading section
 * @param title title text
 * @param minWidth width the leading section starts from
 * @param trailingContent trailing row content
 * @param widthDelta start padding applied to the trailing row, in pixels
 * @param measuredWidth measured width of the trailing row, in pixels
 */
@Composable
public fun RowScope.AppBarContent(
    leadingContent: @Composable (() -> Unit)?,
    widthDp: MutableState<Dp>,
    title: String,
    minWidth: Dp,
    trailingContent: @Composable RowScope.() -> Unit,
    widthDelta: MutableState<Float>,
    measuredWidth: MutableState<Float>,
) {
    /**
     * Leading row container.
     */
    when (leadingContent) {
        // The spacer keeps the leading width reserved even without leading content, so the title
        // stays in place.
        null -> Spacer(
            Modifier.width(widthDp.value),
        )

        else -> Row(
            Modifier
                .fillMaxHeight()
                .width(widthDp.value)
                .weight(MaterialTheme.spacing.appBar.minimumWeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading content draws at high alpha, while the trailing row below uses medium alpha.
            CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.high,
            ) { leadingContent() }
        }
    }

    /**
     * Title row container.
     */
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .weight(MaterialTheme.spacing.appBar.appBarTitleWeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.high,
        ) {
            PrefixTextLambda(title, 7).invoke(currentComposer, 0)
        }
    }

    /**
     * Trailing row container. While the leading width is still the minimum width and no
     * delta is set, the leading width grows to the measured trailing width and the
     * difference becomes the trailing row's start padding.
     */
    CompositionLocalProvider(
        LocalContentAlpha provides ContentAlpha.medium,
    ) {
        // Density is read here so that delta and width move between pixels and dp with the same
        // screen scale.
        val density = LocalDensity.current
        Row(
            Modifier
                .fillMaxHeight()
                .weight(MaterialTheme.spacing.appBar.minimumWeight)
                .padding(
                    start = with(density) { widthDelta.value.toDp() },
                )
                .onGloballyPositioned { coordinates ->
                    measuredWidth.value = coordinates.size.width.toFloat()
                    // Adjust only while the leading section is still at its starting width, so a
                    // grown width is not resized again.
                    if (widthDp.value == minWidth) {
                        // A measured width of -1 is skipped and treated as not yet measured.
                        if (measuredWidth.value != -1.0f) {
                            // A non-zero delta means the padding has already been set, so the
                            // adjustment is skipped.
                            if (widthDelta.value == 0.0f) {
                                // The leading width can only grow. For example, a leading value of
                                // 48 and a measured width of 30 keep 48 and give a delta of 18.
                                val width = max(
                                    widthDp.value.value,
                                    measuredWidth.value,
                                )
                                // Writing the leading width changes state during layout, which
                                // triggers another layout pass.
                                with(density) { widthDp.value = width.toDp() }
                                // When the measured width is the larger one, the delta is 0, so
                                // the check in the line above can pass again on later passes.
                                widthDelta.value = abs(
                                    measuredWidth.value - width,
                                )
                            }
                        }
                    }
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = trailingContent,
        )
    }
}
