/*
 * Draws one circular dot of a lazy-row page indicator. The dot is coloured by brand and by whether
 * it matches selectedIndex, and it carries a spoken description of its position. Tapping it calls
 * onClick with its own index. A spacer built from the passed modifier follows every dot except the
 * last, so the caller's modifier shapes the gaps, not the dot.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.R
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing

@Composable
internal fun LazyItemScope.DotsIndicatorItem(
    index: Int,
    selectedIndex: Int,
    slideEnabled: Boolean,
    count: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier
) {
    val isSelected = index == selectedIndex
    // Non-Simplii uses fixed light colours, and Simplii uses the theme's tertiary and outline
    // colours, each split by selection.
    val isSimplii = LocalSimpliiBrandChecker.current.isSimplii()
    val color = if (!isSimplii) {
        if (isSelected) secureSysLightColorSurfaceTextDefault else secureSysLightColorMidGrey
    } else {
        if (isSelected) BankingTheme.colors.tertiary else BankingTheme.colors.outline
    }
    // For index 1 with count 4, the position string is formatted with 2 and 4. When slideEnabled
    // is true, the slide string is prepended to it.
    val completeContentDesc = if (slideEnabled) {
        stringResource(R.string.content_cards_slide) + stringResource(
            R.string.content_cards_item_count_of,
            index + 1,
            count
        )
    } else stringResource(R.string.content_cards_item_count_of, index + 1, count)

    // Starting from a fresh Modifier makes each dot focusable with its own description,
    // independent of the caller's modifier.
    val focusModifier = Modifier
        .focusable()
        .semantics(properties = remember(completeContentDesc) {
            {
                contentDescription = completeContentDesc
            }
        })
    Box(
        modifier = focusModifier
            .size(MaterialTheme.spacing.generic.sizeRef10)
            .clip(CircleShape)
            .background(color)
            .clickable(
                onClick = remember(index, onClick) {
                    {
                        onClick(index)
                    }
                }
            )
    )
    // For count 3, spacers follow indices 0 and 1 only.
    if (index != count - 1) {
        Spacer(
            modifier = modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef4
            )
        )
    }
}
