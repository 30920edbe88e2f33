/*
 * Renders a rewards tile showing an icon, a label and one or more tertiary buttons, with the
 * layout chosen by screen size and button count. CIBCRewardsEntryPoint takes two optional data
 * sets and two optional button slots. It keeps each slot only when its matching data set is
 * present and hands the remaining slots to RewardsContent inside a full-width tile. RewardsContent
 * picks one of four tablet or mobile, single or multiple button layouts. RewardsInfoSection and
 * RewardsButton render the icon-and-label row and a single button from the same data.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonDefaultValues
import com.norledex.composeui.components.tertiarybutton.TertiaryTextButton
import com.norledex.composeui.components.tiles.TileContainer
import com.norledex.more.R
import com.norledex.more.ui.CibcRewardsData
import com.norledex.more.ui.ContentLabel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun CIBCRewardsEntryPoint(
    entryPoint: CibcRewardsData?,
    contentEntryPoint: CibcRewardsData?,
    utils: DisplayUtils = DisplayUtils(LocalContext.current),
    content: @Composable ((Boolean) -> Unit)? = null,
    secondaryContent: @Composable ((Boolean) -> Unit)? = null,
) {
    val isTablet = utils.isTabletOrLarger()
    // This flag is passed to every kept slot, so each button can size itself for a shared row. For
    // example, if both data sets and both lambdas are present, two slots each receive true.
    val hasBothEntryPoints = entryPoint != null && contentEntryPoint != null

    // The icon-and-label row uses entryPoint when it is present and falls back to
    // contentEntryPoint otherwise.
    val displayEntryPoint = entryPoint ?: contentEntryPoint

    // Each button slot is told whether both entry points are shown
    val contentToDisplay = listOfNotNull(
        secondaryContent.takeIf { contentEntryPoint != null },
        content.takeIf { entryPoint != null }
    ).map { buttonContent ->
        @Composable { buttonContent(hasBothEntryPoints) }
    }

    // If both data sets are null, contentToDisplay is empty and displayEntryPoint is null, but the
    // tile is still drawn.
    TileContainer(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = BankingTheme.colors.surface,
        content = {
            RewardsContent(
                isTablet,
                displayEntryPoint,
                contentToDisplay
            )
        }
    )
}

@Composable
internal fun RewardsContent(
    isTablet: Boolean,
    entryPoint: CibcRewardsData?,
    content: List<@Composable () -> Unit>,
) {
    val generic = MaterialTheme.spacing.generic
    Column(
        modifier = Modifier.padding(horizontal = generic.sizeRef16, vertical = generic.sizeRef16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isTablet) {
            // Only exactly one slot gets a single-button layout. An empty list, as well as two
            // slots, goes to the multiple-button layout.
            if (content.size == 1) {
                // The secondary slot comes first in the list, so when only contentEntryPoint is
                // set, this single slot is secondaryContent.
                TabletSingleButtonLayout(entryPoint, content.first())
            } else {
                TabletMultipleButtonLayout(entryPoint, content)
            }
        } else {
            if (content.size == 1) {
                MobileSingleButtonLayout(entryPoint, content.first())
            } else {
                MobileMultipleButtonLayout(entryPoint, content)
            }
        }
    }
}

@Composable
fun RewardsInfoSection(
    modifier: Modifier = Modifier,
    entryPoint: CibcRewardsData?
) {
    val generic = MaterialTheme.spacing.generic
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
        ) {
        // The icon and the spacer after it are drawn even when entryPoint is null. Only the label
        // is skipped.
        RewardsIcon()
        Spacer(modifier = Modifier.width(generic.sizeRef12))
        entryPoint?.let {
            RewardsLabel(entryPoint = it)
        }
    }
}

@Composable
private fun RewardsIcon() {
    val buttonSize = MaterialTheme.spacing.generic.sizeRef44
    Box(
        modifier = Modifier
            .size(buttonSize)
            .clip(CircleShape)
            .background(BankingTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription makes the icon decorative for accessibility, so the label
        // alone carries the row's meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_functional_plane),
            contentDescription = null,
            tint = BankingTheme.colors.primary
        )
    }
}

@Composable
private fun RewardsLabel(entryPoint: CibcRewardsData) {
    // Because this when is used as a value, the compiler requires it to cover every ContentLabel
    // case. A literal string is used as given, and a resource id is resolved against the current
    // locale.
    val label = when(entryPoint.contentLabel) {
        is ContentLabel.ContentStringValue -> entryPoint.contentLabel.value
        is ContentLabel.ContentStringResource -> stringResource(id = entryPoint.contentLabel.resId)
    }

    Text(
        modifier = Modifier.semantics(
            mergeDescendants = false,
            properties = {
                contentDescription = label
            }
        ),
        text = label,
        style = BankingTheme.typography.body,
        color = BankingTheme.colors.textPrimary
    )
}

@Composable
fun RewardsButton(
    entryPoint: CibcRewardsData?,
    fillWidth: Boolean = false,
    onBtnPrimaryCLick: (() -> Unit)? = null,
    onBtnSecondaryCLick: (() -> Unit)? = null,
) {
    // When entryPoint is null, nothing is emitted and neither the interaction source nor the click
    // lambda is remembered.
    entryPoint?.let {
        val width = if(fillWidth) Modifier.fillMaxWidth() else Modifier
        // The interaction source is remembered so that press and focus state survive
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        TertiaryTextButton(
            modifier = width,
            showIcon = entryPoint.button.showIcon,
            text = entryPoint.button.textResId,
            interactionSource = interactionSource,
            buttonColors = TertiaryButtonDefaultValues.defaultButtonColors(true),
            shape = TertiaryButtonDefaultValues.getTertiaryButtonShape(true),
            horizontalPadding = TertiaryButtonDefaultValues.getTertiaryButtonHorizontalPadding(true),
            onClickAction = remember(onBtnPrimaryCLick, entryPoint, onBtnSecondaryCLick) {
                {
                    // One tap runs the primary callback and then the secondary one, skipping any
                    // that is null. The lambda is rebuilt only when a callback or entryPoint
                    // changes.
                    onBtnPrimaryCLick?.invoke()
                    onBtnSecondaryCLick?.invoke()
                }
            }
        )
    }
}
