/*
 * Draws a full-width bordered card that shows a label, a right-aligned balance amount and a
 * clickable quick-tip icon. A ConstraintLayout places these three children against guidelines
 * taken from theme spacing. The label sits between the start guideline and a fractional guideline.
 * The amount sits between that fractional guideline and an end guideline. The icon box fills the
 * space left after the end guideline. Each child's constraint block is remembered, keyed on the
 * guidelines it uses.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.norledex.composeui.R
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun TotalBalanceComponent(
    modifier: Modifier = Modifier,
    labelText: String,
    amountText: String,
    quickTipAccessibilityText: String,
    onQuickTipClick: () -> Unit
) {
    // All colours and text styles are read from the theme here, once per composition, and then
    // shared by the card and its children.
    val cardBackgroundColor = BankingTheme.colors.surfaceVariant
    val cardBorderColor = BankingTheme.colors.outline
    val labelTextStyle = BankingTheme.typography.body
    val amountTextStyle = BankingTheme.typography.bodySemiBold
    val textColor = BankingTheme.colors.onSurface
    // The same device-dependent value is applied to both the start and end card padding, so the
    // card stays centred horizontally.
    val horizontalPadding = getDeviceHorizontalPadding()
    // The card gets top padding of 12dp but no bottom padding, and has no elevation, so only the
    // border marks its edge.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Top)
            .padding(start = horizontalPadding, top = 12.dp, end = horizontalPadding),
        shape = RoundedCornerShape(corner = CornerSize(MaterialTheme.spacing.generic.sizeRef12)),
        backgroundColor = cardBackgroundColor,
        border = BorderStroke(width = MaterialTheme.spacing.generic.sizeRef1, color = cardBorderColor),
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // The three refs are destructured in the same order they are used below: label, amount,
        // then quick-tip box.
        ConstraintLayout {
            val (labelRef, amountRef, quickTipRef) = createRefs()
            val startGuideline = createGuidelineFromStart(MaterialTheme.spacing.generic.sizeRef16)
            val topGuideline = createGuidelineFromTop(MaterialTheme.spacing.generic.sizeRef10)
            // Both vertical text anchors come from the top and bottom guidelines, which are the
            // same size reference. This gives the label and amount equal vertical insets.
            val bottomGuideline = createGuidelineFromBottom(MaterialTheme.spacing.generic.sizeRef10)
            // Fractional guideline separating the label from the amount
            val barrier = createGuidelineFromStart(MaterialTheme.spacing.fractions.floatRef0_5)
            // The end guideline's inset uses the same sizeRef52 as the quick-tip box width below.
            // The amount therefore ends where the icon's reserved strip begins.
            val endGuideline = createGuidelineFromEnd(MaterialTheme.spacing.generic.sizeRef52)
            // With TextOverflow.Visible, a long label draws past its constrained width instead of
            // being cut off or ending in an ellipsis.
            Text(
                text = labelText,
                modifier = Modifier
                    .constrainAs(
                        ref = labelRef,
                        constrainBlock = remember(topGuideline, bottomGuideline, startGuideline, barrier) {
                            // Anchored from the start guideline to the fractional guideline. The
                            // block is rebuilt only when one of the four remember keys changes.
                            FillWidthTopBottomConstraints(
                                topAnchor = topGuideline,
                                bottomAnchor = bottomGuideline,
                                startAnchor = startGuideline,
                                endAnchor = barrier
                            )
                        }
                    ),
                color = textColor,
                style = labelTextStyle,
                overflow = TextOverflow.Visible
            )
            // The amount is aligned to the end, so its right edge stays fixed at the end guideline
            // whatever the number's length.
            Text(
                text = amountText,
                modifier = Modifier
                    .constrainAs(
                        ref = amountRef,
                        constrainBlock = remember(barrier, endGuideline, topGuideline, bottomGuideline) {
                            // The amount's start anchor is the same fractional guideline that ends
                            // the label, so the two texts share that boundary.
                            FillWidthStartEndConstraints(
                                topAnchor = topGuideline,
                                bottomAnchor = bottomGuideline,
                                startAnchor = barrier,
                                endAnchor = endGuideline
                            )
                        }
                    ),
                color = textColor,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Visible,
                style = amountTextStyle
            )
            // The box is 52 by 44 in size references and is clickable as a Button. Its content
            // description carries the accessibility text for the whole control.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .constrainAs(
                        ref = quickTipRef,
                        constrainBlock = remember(endGuideline) {
                            // Keyed only on the end guideline, since that is the one anchor this
                            // constraint block receives.
                            AlignToParentEndConstraints(endGuideline)
                        }
                    )
                    .size(
                        width = MaterialTheme.spacing.generic.sizeRef52,
                        height = MaterialTheme.spacing.generic.sizeRef44
                    )
                    .clickable(
                        onClick = onQuickTipClick,
                        role = Role.Button
                    )
                    .semantics(
                        properties = remember(quickTipAccessibilityText) {
                            { contentDescription = quickTipAccessibilityText }
                        }
                    )
            ) {
                // The image has a null content description because the surrounding Box already
                // exposes the quick-tip text. The 12dp start and end padding keep the icon off the
                // box edges.
                Image(
                    painter = painterResource(id = R.drawable.ic_quick_tip),
                    modifier = Modifier.padding(
                        start = 12.dp,
                        end = 12.dp
                    ),
                    contentDescription = null
                )
            }
        }
    }
}
