/*
 * Draws one transaction row as a fixed-height clickable card. The row holds a leading icon, the
 * payee name over the payment status, a right-aligned amount with an optional cancel label, a
 * trailing chevron, and a bottom divider. A ConstraintLayout places these with guidelines: a
 * narrow icon column at each edge, and a middle split between the text column and the amount
 * column. Spacing, colours and text styles all come from the theme's composition locals. A tap
 * anywhere on the card calls onClick.
 */
package com.norledex.billpayment.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norledex.android.mobi.R
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalTextStyles
import com.norledex.theme.currentSpacing
import designsystem.ChevronTint
import designsystem.DividerColor

/**
 * frontIcon is a drawable resource id that painterResource loads on each composition; payeeName,
 * paymentStatus and amount are shown as given, with no formatting here.
 */
@Composable
fun TransactionCustomCard(
    modifier: Modifier = Modifier,
    payeeName: String,
    paymentStatus: String,
    amount:String,
    isCancellable:Boolean,
    @DrawableRes frontIcon:Int,
    onClick:() -> Unit,
) {

    // clickable is chained after fillMaxWidth, so the tap target spans the card's full width at
    // the theme's cardHeight.
    Card(
        modifier = modifier
            .height(currentSpacing().cardHeight)
            .background(LocalBankingColors.current.cardBackground)
            .fillMaxWidth()
            .clickable { onClick() },
        elevation = LocalSpacing.current.cardElevation,
        content = {
            ConstraintLayout {
                // Refs are matched by position, so the ref named title holds the leading image
                // rather than any text.
                val (title, payeeTitle, transactionStatus, trailingText, endIcon, divider) = createRefs()
                // Stacks the payee name directly above the payment status.
                createVerticalChain(payeeTitle, transactionStatus, chainStyle = ChainStyle.Packed)
                // This guideline and the next one bound the leading icon column, which starts
                // paddingSize8 in from the left edge and ends at iconGuidelineOffset.
                val startStatusIconGuideline = createGuidelineFromStart(LocalSpacing.current.paddingSize8)
                val endStatusIconGuideline = createGuidelineFromStart(LocalSpacing.current.iconGuidelineOffset)
                // These two mirror the leading column from the right edge, bounding the chevron
                // column.
                val startChevronIconGuideline = createGuidelineFromEnd(LocalSpacing.current.iconGuidelineOffset)
                val endChevronIconGuideLine = createGuidelineFromEnd(LocalSpacing.current.paddingSize8)
                // Both the text column and the amount column use this guideline as their boundary.
                val midTransactionTextGuideline = createGuidelineFromStart(LocalSpacing.current.transactionTextGuidelineFraction)
                val topCardGuideLine = createGuidelineFromTop(LocalSpacing.current.paddingSize12)
                val paddingSize4 = LocalSpacing.current.paddingSize4
                val paddingSize8 = LocalSpacing.current.paddingSize8
                val paddingSize12 = LocalSpacing.current.paddingSize12
                val paddingSize15 = LocalSpacing.current.paddingSize15
                val paddingSize23 = LocalSpacing.current.paddingSize23

                Image(
                    modifier = modifier
                        .constrainAs(title) {
                            // With margins equal on both sides, the image is centred horizontally
                            // inside the leading icon column.
                            start.linkTo(startStatusIconGuideline, margin = paddingSize12)
                            end.linkTo(endStatusIconGuideline, margin = paddingSize12)
                            // Linking both top and bottom centres the image vertically, between
                            // the top guideline plus 12 and the divider's top minus 23.
                            top.linkTo(topCardGuideLine, margin = paddingSize12)
                            bottom.linkTo(divider.top, margin = paddingSize23)
                        },
                    painter = painterResource(id = frontIcon),
                    contentDescription = null
                )
                Text(
                    modifier = modifier
                        .constrainAs(payeeTitle) {
                            // fillToConstraints stretches the name across the whole space between
                            // the icon column and the middle guideline.
                            start.linkTo(endStatusIconGuideline, margin = paddingSize8)
                            end.linkTo(midTransactionTextGuideline)
                            top.linkTo(topCardGuideLine, margin = paddingSize4)
                            bottom.linkTo(transactionStatus.top)
                            // Long names are not ellipsized, because the Text allows one line with
                            // Visible overflow.
                            width = Dimension.fillToConstraints
                        },
                    text = payeeName,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = LocalTextStyles.current.titleStyle
                )
                Text(
                    modifier = modifier.constrainAs(transactionStatus) {
                        start.linkTo(endStatusIconGuideline, margin = paddingSize8)
                        end.linkTo(midTransactionTextGuideline)
                        top.linkTo(payeeTitle.bottom)
                        // Anchoring the chain's last element to the divider lets the packed
                        // name/status pair sit centred between the top guideline and the divider.
                        bottom.linkTo(divider.top, margin = paddingSize15)
                        width = Dimension.fillToConstraints
                    },
                    text = paymentStatus,
                    textAlign = TextAlign.Start,
                    style = LocalTextStyles.current.secondaryStyle
                )

                // This column fills the space from the middle guideline to the chevron column. Its
                // content is right-aligned against the chevron.
                Column(modifier = modifier
                    .constrainAs(trailingText) {
                        start.linkTo(midTransactionTextGuideline, margin = paddingSize8)
                        end.linkTo(startChevronIconGuideline)
                        top.linkTo(topCardGuideLine, margin = paddingSize4)
                        bottom.linkTo(divider.top, margin = paddingSize15)
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End) {
                    Text(
                        text = amount,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Visible,
                        maxLines = 1,
                        style = LocalTextStyles.current.amountStyle
                    )

                    // The cancel label appears only for cancellable transactions; otherwise the
                    // amount stands alone.
                    if (isCancellable) {
                        Text(
                            text = stringResource(id = R.string.bill_payment_cancel_transaction),
                            textAlign = TextAlign.End,
                            style = LocalTextStyles.current.secondaryStyle
                        )
                    }
                }

                Icon(
                    modifier = modifier.constrainAs(endIcon) {
                        // These margins match the leading image, so the chevron sits centred in
                        // its column the same way.
                        start.linkTo(startChevronIconGuideline, margin = paddingSize12)
                        end.linkTo(endChevronIconGuideLine, margin = paddingSize12)
                        top.linkTo(topCardGuideLine, margin = paddingSize12)
                        bottom.linkTo(divider.top, margin = paddingSize23)
                    },
                    painter = painterResource(id = R.drawable.ic_chevron_arrow),
                    tint = ChevronTint,
                    contentDescription = null
                )

                // The divider is pinned to the card's bottom and spans its full width. The padding
                // is applied after the constraint, which insets the line by paddingSize8 on each
                // side. The image, status, amount column and chevron all link their bottoms to its
                // top, so the divider anchors the row's vertical layout.
                Divider(
                    modifier = modifier.constrainAs(divider) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }.padding(horizontal = LocalSpacing.current.paddingSize8),
                    color = DividerColor,
                    thickness = LocalSpacing.current.dividerThickness
                )
            }
        }
    )
}
