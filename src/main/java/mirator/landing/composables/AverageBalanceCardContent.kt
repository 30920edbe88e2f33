/*
 * Renders the average-balance card: a header row with the balance and an info toggle, a three-tier
 * progress bar with labels placed along it, and an optional nudge message. The tier titles,
 * divider markers and range sub headers share two horizontal offsets. These offsets come from the
 * progressRange markers and the bar width held in barWidth. That width is written by onSizeChanged
 * after layout, so the positions follow from a recomposition that reads the updated state. The
 * caller owns both barWidth and showTooltip, which keeps them across recompositions.
 */
package mirator.landing.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.DividerMarker
import com.norledex.accountstiers.ui.landing.components.getAmountWithoutDecimal
import com.norledex.accountstiers.ui.landing.components.getTierProgressContentDescription
import com.norledex.accountstiers.ui.landing.components.tierCodeToTierName
import com.norledex.composeui.components.HtmlText
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.TierProgressRange
import com.norledex.services.api.mirator.models.replaceSequentialReplacements
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * showTooltip is flipped here and its new value is passed to onInfoClick. barWidth is overwritten
 * with the measured size of the progress section on every size change.
 */
@Composable
fun ColumnScope.AverageBalanceCardContent(
    miraTorPresenter: MiraTorContentPresenter,
    balanceText: CharSequence,
    progressFraction: Float,
    progressRange: TierProgressRange,
    onInfoClick: (Boolean) -> Unit,
    uiState: MiraTorUiState,
    showTooltip: MutableState<Boolean>,
    barWidth: MutableState<IntSize>
) {
    val spacing = MaterialTheme.spacing
    val typography = MaterialTheme.typography
    val theme = BankingTheme.colors

    Column(
        modifier = Modifier
            .padding(spacing.generic.sizeRef16)
            .background(theme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Merges the row into one accessibility node that reads the label followed by the balance.
        // Both Texts clear their own semantics so a screen reader does not announce them a second
        // time.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.semantics(mergeDescendants = true) {
                contentDescription = "${miraTorPresenter.summaryAverageBalance} $balanceText"
            }
        ) {

            // Equal weights split the row in half: the label takes the start half, and the balance
            // and icon are pushed to the end of the other half.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {},
                text = miraTorPresenter.summaryAverageBalance,
                style = BankingTheme.typography.heading,
                color = theme.onBackground
            )
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = balanceText.toString(),
                    style = BankingTheme.typography.bodySemiBold,
                    modifier = Modifier.clearAndSetSemantics { },
                    color = theme.onBackground
                )
                // Being clickable, the icon stays a separate focusable accessibility element
                // inside the merged row, and it is announced with the summary label.
                Icon(
                    painter = painterResource(R.drawable.ic_quick_tip),
                    contentDescription = null,
                    modifier = Modifier
                        .size(spacing.generic.sizeRef24)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // The state is toggled first and then reported, so onInfoClick
                            // receives true when the tooltip has just been opened.
                            showTooltip.value = !showTooltip.value
                            onInfoClick(showTooltip.value)
                        }
                        .semantics {
                            contentDescription = miraTorPresenter.summaryAverageBalance
                        },
                    tint = theme.onBackground,
                )
            }
        }

        Spacer(modifier = Modifier.padding(spacing.generic.sizeRef12))

        // Both ticks are fractions of a scale that runs 30 percent past marker2, which leaves room
        // after the last tier. For example, marker1 = 1000 and marker2 = 5000 give a scale of
        // 6500, so tick1 ≈ 0.154 and tick2 ≈ 0.769. For any non-zero marker2, tick2 is always
        // 1/1.3 of the width.
        val tick1Offset = progressRange.marker1 / ((progressRange.marker2 * 1.3f))
        val tick2Offset = progressRange.marker2 / ((progressRange.marker2 * 1.3f))

        // remember is keyed on uiState, so the description is recomputed when uiState changes and
        // accessibility services read the current progress for the bar.
        val tierProgressDescription = remember(uiState) { getTierProgressContentDescription(uiState) }

        // The measured size of this whole section is stored in barWidth. The labels and markers
        // inside read that width, so each size change feeds back into their offsets on the next
        // recomposition.
        Column(
            modifier = Modifier
                .onSizeChanged {
                    barWidth.value = it
                }
                .semantics(mergeDescendants = true) {
                    // If getTierProgressContentDescription returns null, the merged node gets an
                    // empty description.
                    contentDescription = tierProgressDescription.orEmpty()
                }
        ) {
            // Converts the measured pixel width to dp so the tick fractions can become dp offsets.
            // For example, 1040 px at density 2 is 520 dp, which with the ticks above puts mark1
            // at about 80 dp and mark2 at about 400 dp.
            val barWidthDP = with(LocalDensity.current) { barWidth.value.width.toDp() }
            val mark1Dp = (tick1Offset * barWidthDP.value).dp
            val mark2Dp = (tick2Offset * barWidthDP.value).dp

            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Children of the Box stack at the top start, so this first title sits at the
                // start of the bar. The other titles are shifted by their offset modifiers.
                Text(
                    text = miraTorPresenter.tierOneTitle, color = theme.textPrimary,
                    style = BankingTheme.typography.caption.copy(fontWeight = typography.body1.fontWeight)
                )
                // With a single argument, offset moves the title only along x, lining its start up
                // with the first divider marker.
                Text(
                    text = miraTorPresenter.tierTwoTitle, color = theme.textPrimary,
                    modifier = Modifier.offset(mark1Dp),
                    style = BankingTheme.typography.caption.copy(fontWeight = typography.body1.fontWeight)
                )
                Text(
                    text = miraTorPresenter.tierThreeTitle, color = theme.textPrimary,
                    modifier = Modifier.offset(mark2Dp),
                    style = BankingTheme.typography.caption.copy(fontWeight = typography.body1.fontWeight)
                )
            }
            Spacer(modifier = Modifier.padding(spacing.generic.sizeRef8))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Track
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(size = spacing.generic.sizeRef8))
                        .background(theme.onBackground.copy(alpha = 0.1f))
                        .height(spacing.generic.sizeRef8)
                        .align(Alignment.CenterStart)
                ) {
                    // Progress fill, scaled to the last tier marker unless the progress is complete
                    val fillFraction = if (progressFraction == 1f) 1f
                    else (tick2Offset * barWidthDP.value / barWidthDP.value * progressFraction).toFloat()
                    // The barWidthDP factors cancel, so the fill is tick2Offset times
                    // progressFraction. With the ticks above, a progressFraction of 0.5 fills
                    // about 0.769 × 0.5 ≈ 0.385 of the track, which is halfway to the last marker.
                    // Only an exact 1f fills the whole track, including the part past that marker.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(size = spacing.generic.sizeRef8))
                            .fillMaxWidth(fillFraction)
                            .height(spacing.generic.sizeRef8)
                            .background(theme.tertiary)
                    )
                }

                // The markers are drawn after the track so they sit on top of it, at the same
                // offsets as the titles and sub headers.
                DividerMarker(Modifier.offset(mark1Dp))
                DividerMarker(Modifier.offset(mark2Dp))
            }
            Spacer(modifier = Modifier.padding(spacing.generic.sizeRef8))
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The sub headers repeat the title layout, with the first at the start and the
                // next two at mark1Dp and mark2Dp, so each range sits under its tier title.
                Text(
                    text = progressRange.tier1RangeSubHeader,
                    modifier = Modifier,
                    color = theme.textPrimary,
                    style = BankingTheme.typography.caption.copy(fontWeight = typography.body1.fontWeight)
                )
                Text(
                    text = progressRange.tier2RangeSubHeader,
                    modifier = Modifier.offset(mark1Dp),
                    color = theme.textPrimary,
                    style = BankingTheme.typography.caption.copy(fontWeight = typography.body1.fontWeight)
                )
                Text(
                    text = progressRange.tier3RangeSubHeader,
                    modifier = Modifier.offset(mark2Dp),
                    color = theme.textPrimary,
                    style = BankingTheme.typography.caption.copy(fontWeight = typography.body1.fontWeight)
                )
            }
        }

        // The divider and nudge row are composed only when tierMessages reports a message.
        // Otherwise the card ends after the range labels.
        val hasAverageBalanceText = progressRange.tierMessages.hasMessage()

        if (hasAverageBalanceText) {
            Spacer(modifier = Modifier.padding(spacing.generic.sizeRef16))
            Divider(color = theme.illustrationColor.greyShadow, thickness = 1.dp)
            Spacer(modifier = Modifier.padding(spacing.generic.sizeRef16))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The warm nudge uses the rocket icon and fills nudgeWarm with two values: the
                // amount without decimals, then the current tier name.
                val (iconRes, messageRes) = if (progressRange.tierMessages.hasWarmMessage) {
                    R.drawable.account_tiers_rocket to miraTorPresenter.nudgeWarm.replaceSequentialReplacements(
                            progressRange.tierMessages.messageTierAmount?.getAmountWithoutDecimal().toString(),
                            tierCodeToTierName(progressRange.tierMessages.messageTierCurrent, miraTorPresenter)
                    )
                } else {
                    // The cool nudge uses the growth icon and fills nudgeCool with three values in
                    // order: the changed tier name, the amount without decimals, and the current
                    // tier name.
                    R.drawable.account_tiers_growth to miraTorPresenter.nudgeCool.replaceSequentialReplacements(
                            tierCodeToTierName(progressRange.tierMessages.messageTierChanged, miraTorPresenter),
                            progressRange.tierMessages.messageTierAmount?.getAmountWithoutDecimal().toString(),
                            tierCodeToTierName(progressRange.tierMessages.messageTierCurrent, miraTorPresenter)
                    )

                }
                // Color.Unspecified leaves the drawable's own colors untouched. With a null
                // contentDescription, the icon adds nothing for screen readers, so only the
                // message beside it is read.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.size(spacing.generic.sizeRef12))
                HtmlText(
                    html = messageRes,
                    color = theme.textPrimary,
                    style = BankingTheme.typography.body.copy(fontWeight = typography.body1.fontWeight)
                )
            }
        }
    }
}
