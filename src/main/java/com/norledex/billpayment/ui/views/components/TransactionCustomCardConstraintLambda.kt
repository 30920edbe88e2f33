/*
 * Lays out the card's contents inside a ConstraintLayout scope received from
 * TransactionCustomCard. Content first creates six references, a packed vertical chain and six
 * guidelines. It then places an icon, two text lines, an amount column, a chevron and a bottom
 * divider against them. Vertical guidelines cut the row into columns for the icon, the payee and
 * status text, the amount, and the chevron, while a top guideline and the divider's top bound
 * every element vertically. Content must be called within the ConstraintLayout content lambda that
 * owns the scope.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.norledex.billpayment.R
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import androidx.fragment.app.MaterialThemeHelper

/**
 * Holds the values for one card; TransactionCustomCard creates a new instance each time its
 * ConstraintLayout content runs and calls Content on it once.
 */
internal class TransactionCustomCardConstraintLambda(
    private val scope: ConstraintLayoutScope,
    private val frontIcon: Int,
    private val modifier: Modifier,
    private val payeeName: String,
    private val paymentStatus: String,
    private val amount: String,
    private val isCancellable: Boolean
) {
    @Composable
    fun Content() {

        val theme = MaterialTheme
        val (iconStartRef, payeeNameRef, transStatusRef, amountRef, chevronArrowRef, dividerRef) = scope.createRefs()
        // Packing the chain keeps the payee name and status together as one block, centered
        // between the name's top link to guideline6 and the status's bottom link to the divider,
        // instead of spreading them apart.
        scope.createVerticalChain(payeeNameRef, transStatusRef, chainStyle = ChainStyle.Packed)
        val guideline = scope.createGuidelineFromStart(theme.spacing.generic.sizeRef8)
        val guideline2 = scope.createGuidelineFromStart(theme.spacing.generic.sizeRef56)
        val guideline3 = scope.createGuidelineFromEnd(theme.spacing.generic.sizeRef56)
        val guideline4 = scope.createGuidelineFromEnd(theme.spacing.generic.sizeRef8)
        // Because it is built from a fraction rather than a size, this guideline moves with the
        // card's width and sets where the text column ends and the amount column begins.
        val guideline5 = scope.createGuidelineFromStart(theme.spacing.fractions.floatRef0_65)
        val guideline6 = scope.createGuidelineFromTop(theme.spacing.generic.sizeRef12)
        val themeSpacingRef4 = theme.spacing.generic.sizeRef4
        val mainPadding = MaterialThemeHelper.mainPadding(theme)
        val cardPadding = MaterialThemeHelper.cardPadding(theme)
        val contentSpacing = MaterialThemeHelper.contentSpacing(theme)
        val sizeRef23 = theme.spacing.generic.sizeRef23
        // constrainAs is a member extension of ConstraintLayoutScope
        with(scope) {
            // With both sides linked and a fixed square size, the icon is centered between the
            // first two start guidelines, and vertically between guideline6 and a cardPadding gap
            // above the divider.
            Image(
                painter = painterResource(frontIcon),
                contentDescription = null,
                modifier = modifier.constrainAs(iconStartRef) {
                    start.linkTo(guideline)
                    end.linkTo(guideline2)
                    top.linkTo(guideline6)
                    bottom.linkTo(dividerRef.top, margin = cardPadding)
                    width = Dimension.value(sizeRef23)
                    height = Dimension.value(sizeRef23)
                }
            )
            // fillToConstraints makes the name exactly as wide as the space from guideline2 plus
            // mainPadding to guideline5; with one line and visible overflow, a long name is not
            // ellipsized.
            Text(
                payeeName,
                modifier.constrainAs(payeeNameRef) {
                    start.linkTo(guideline2, margin = mainPadding)
                    end.linkTo(guideline5)
                    top.linkTo(guideline6, margin = themeSpacingRef4)
                    bottom.linkTo(transStatusRef.top)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = theme.styles.billPaymentCardHeading
            )
            // Unlike the name, the status sets no maxLines, so it can wrap onto more lines.
            Text(
                paymentStatus,
                modifier.constrainAs(transStatusRef) {
                    start.linkTo(guideline2, margin = mainPadding)
                    end.linkTo(guideline5)
                    top.linkTo(payeeNameRef.bottom)
                    bottom.linkTo(dividerRef.top, margin = contentSpacing)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Start,
                style = theme.styles.billPaymentCardTransactionStatus
            )
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
                modifier = modifier.constrainAs(amountRef) {
                    start.linkTo(guideline5, margin = mainPadding)
                    end.linkTo(guideline3)
                    top.linkTo(guideline6, margin = themeSpacingRef4)
                    bottom.linkTo(dividerRef.top, margin = contentSpacing)
                    width = Dimension.fillToConstraints
                }
            ) {
                Text(
                    amount,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = theme.styles.billPaymentCardAmount
                )
                // The cancel label is added only for cancellable transactions; otherwise the
                // column holds just the amount, which Arrangement.Center keeps vertically
                // centered.
                if (isCancellable)
                    Text(
                        text = stringResource(R.string.bill_payment_cancel_transaction),
                        textAlign = TextAlign.End,
                        style = theme.styles.billPaymentCardTransactionStatus
                    )
            }
            // The chevron uses ic_chevron_arrow whatever frontIcon is, and sits between guideline3
            // and guideline4 with the same fixed square size as the start icon.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_arrow),
                contentDescription = null,
                modifier = modifier.constrainAs(chevronArrowRef) {
                    start.linkTo(guideline3)
                    end.linkTo(guideline4)
                    top.linkTo(guideline6)
                    bottom.linkTo(dividerRef.top, margin = cardPadding)
                    width = Dimension.value(sizeRef23)
                    height = Dimension.value(sizeRef23)
                },
                tint = secureSysLightColorSurfaceTextSecondary
            )
            Divider(
                modifier = modifier.constrainAs(dividerRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }.padding(horizontal = MaterialThemeHelper.mainPadding(theme)),
                color = secureSysLightColorMidGrey,
                thickness = MaterialThemeHelper.dividerThickness(theme)
            )
        }
    }
}
