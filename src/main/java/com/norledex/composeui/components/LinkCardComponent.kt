/*
 * Shows two account tiles stacked inside a rounded surface card and, once hook points exist, draws
 * a dashed link over them. Both tiles get the same two mutable Offset states through their end
 * content. A Canvas later in the same outer Box reads those states, plus its own root position,
 * through DashedLineDrawer. On the first composition both hooks are still Offset.Zero, so only the
 * tiles appear. The overlay is added on a recomposition after a hook state changes.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

import com.norledex.composeui.components.tiles.AccountTile
import com.norledex.composeui.utils.isPhone
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun LinkCardComponent(
    firstCard: LinkCardComponentData,
    secondCard: LinkCardComponentData,
    modifier: Modifier = Modifier,
) {
    // Min intrinsic height sizes this Box to the card, so the fillMaxSize Canvas below covers the
    // card rather than growing past it. The caller's modifier goes to the inner Box, not to this
    // one.
    Box(
        modifier = Modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // Positions reported by the tiles and the canvas, used to draw the link between the two cards
        val hookPointTopEnd = remember { mutableStateOf(Offset.Zero) }
        val hookPointBottomEnd = remember { mutableStateOf(Offset.Zero) }
        val containerHeight = remember { mutableStateOf(Offset.Zero) }

        Box(
            modifier = modifier
                .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
                .background(BankingTheme.colors.surface)
                .padding(
                    horizontal = if (isPhone()) MaterialTheme.spacing.generic.sizeRef12 else MaterialTheme.spacing.generic.sizeRef24,
                    vertical = if (isPhone()) MaterialTheme.spacing.generic.sizeRef16 else MaterialTheme.spacing.generic.sizeRef24
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.spacing.generic.sizeRef16
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Index 0 is firstCard and index 1 is secondCard. Each tile gets its index along
                // with both hook-point states.
                listOf(
                    firstCard,
                    secondCard
                ).forEachIndexed { index, cardData ->
                    with(cardData) {
                        AccountTile(
                            title = cardName,
                            subTitle = cardNumber,
                            endContent = {
                                LinkCardContent(
                                    index = index,
                                    endHookPointFirst = hookPointTopEnd,
                                    endHookPointSecond = hookPointBottomEnd
                                )
                            }
                        ) {
                            // Here `this` is the current LinkCardComponentData, the receiver
                            // brought in by `with`.
                            LinkCardIcon(data = this)
                        }
                    }
                }
            }
        }

        // Offset.Zero counts as "not yet set", so the overlay is composed once at least one hook
        // holds any other value.
        if (hookPointTopEnd.value != Offset.Zero || hookPointBottomEnd.value != Offset.Zero) {
            val strokeWidth = MaterialTheme.themeSpacingRef14
            val dashIntervals = MaterialTheme.themeSpacingRef1
            val dashGap = MaterialTheme.themeSpacingRef2
            // Remembering the lambda keeps one instance across recompositions for
            // onGloballyPositioned. It records the position in root, not a size.
            val onSizeChanged = remember {
                { coordinates: LayoutCoordinates ->
                    containerHeight.value = coordinates.positionInRoot()
                }
            }
            // The drawer is rebuilt only when a stroke or dash value changes. It gets the State
            // holders themselves rather than their current values.
            val dashDrawer = remember(
                strokeWidth, dashIntervals, dashGap
            ) {
                DashedLineDrawer(
                    strokeWidth = strokeWidth,
                    dashIntervals = dashIntervals,
                    dashGap = dashGap,
                    topHookPoint = hookPointTopEnd,
                    bottomHookPoint = hookPointBottomEnd,
                    containerHeight = containerHeight
                )
            }
            // It is declared after the card Box, so it draws on top of the card.
            Canvas(
                modifier = Modifier.fillMaxSize().onGloballyPositioned(onSizeChanged),
                onDraw = dashDrawer
            )
        }
    }
}
