/*
 * Draws a scrollable payment plan details screen from values supplied by a presenter, and sends
 * user taps to a view model. Content places a full-size white Box around a scrolling Column. The
 * Column holds an optional status banner, the remaining balance, a heading, six label/value rows
 * and a help link, with dividers between the groups. Two rows have info icons that set dialogue
 * flags on the view model. The banner and the link build PaymentPlanDetailsLinkAction objects, and
 * the optional cancel button builds a PaymentPlanDetailsClickAction; it is a sibling of the
 * Column, so it sits over the bottom of the Box and does not scroll.
 */
package com.norledex.daltetra.ui.paymentPlanDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.daltetra.R
import com.norledex.daltetra.ui.components.ClickableLinkWithIcon
import com.norledex.daltetra.ui.paymentPlanDetails.components.PaymentPlanDetailsFieldIconValue
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.daltetra.ui.screens.paymentDetails.presenters.DalteTraPlanDetailsPresenter
import com.norledex.theme.BankingTheme
import com.norledex.theme.divider
import com.norledex.theme.spacing

/**
 * Holds no state of its own: the presenter decides every text, value and visibility shown, and the
 * viewModel is passed to the click handlers and action objects.
 */
internal class PaymentPlanDetailsContent(
    val presenter: DalteTraPlanDetailsPresenter,
    val viewModel: DalteTraPlanDetailsViewModel
) {

    @Composable
    fun Content() {
        // The outer Box is needed so the cancel button can align to BottomCenter on top of the
        // scrolling Column, independent of how far the Column is scrolled.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.white)),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes after verticalScroll in the chain, so it lies inside the scrolled
            // content and moves with it; the bottom padding is zero, leaving the trailing spacers
            // to set the end gap.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef12,
                        top = MaterialTheme.spacing.generic.sizeRef16,
                        end = MaterialTheme.spacing.generic.sizeRef12,
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A Spacer with only bottom padding acts as a vertical gap of sizeRef16, added on
                // top of the Column's own top padding.
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))
                // The whole banner, including its icon, text and chevron, is composed only when
                // statusMessageVisible returns true.
                if (presenter.statusMessageVisible()) {
                    // The banner is always focusable, but it is clickable only when
                    // isStatusActionable is true; otherwise then receives an empty Modifier and
                    // the chain stays unchanged. Each tap builds a new
                    // PaymentPlanDetailsLinkAction with code 2 and invokes it immediately.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = colorResource(id = R.color.background_color_violet))
                            .padding(MaterialTheme.spacing.generic.sizeRef15)
                            .focusable(true)
                            .then(
                                if (presenter.isStatusActionable()) Modifier.clickable(onClick = { PaymentPlanDetailsLinkAction(viewModel, presenter, 2).invoke() }) else Modifier
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (presenter.statusIconVisibility()) {
                                // Only the codes "E" and "P" map to a drawable. For example, "P"
                                // selects the pending icon, while any other code gives null, so no
                                // image is drawn even when statusIconVisibility is true.
                                val iconRes = when (presenter.statusIcon()) {
                                    "E" -> R.drawable.ic_installment_payment_closed
                                    "P" -> R.drawable.ic_installment_payment_pending
                                    else -> null
                                }
                                if (iconRes != null) {
                                    Image(
                                        painter = painterResource(id = iconRes),
                                        contentDescription = null,
                                        modifier = Modifier.padding(start = MaterialTheme.spacing.icon.iconPadding)
                                    )
                                }
                            }

                            // weight(1f) gives the text all the width left after the icons, which
                            // pushes the chevron to the end of the row. The semantics block sets
                            // the same status text as its content description.
                            Text(
                                text = presenter.statusText(),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = MaterialTheme.spacing.generic.sizeRef16)
                                    .semantics { contentDescription = presenter.statusText() },
                                color = colorResource(id = R.color.text_color_medium_dark),
                                style = BankingTheme.typography.bodySmall
                            )
                            // The chevron has a null content description and depends only on
                            // actionIconVisibility, not on whether the banner is clickable.
                            if (presenter.actionIconVisibility()) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_chevron_right),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = MaterialTheme.spacing.icon.iconPadding)
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef10))
                // Only this row passes explicit field and value sizes, both textSizeRef17; the
                // later rows use whatever defaults PaymentPlanDetailsFieldIconValue defines.
                PaymentPlanDetailsFieldIconValue(
                    field = presenter.remainingBalance,
                    fieldSize = MaterialTheme.spacing.textSize.textSizeRef17,
                    value = presenter.remainingBalanceValue,
                    valueSize = MaterialTheme.spacing.textSize.textSizeRef17
                )
                // Heading text sits between the balance and the first divider, with sizeRef12 of
                // padding above and below it.
                Text(
                    text = presenter.paymentPlanDetails,
                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef12, bottom = MaterialTheme.spacing.generic.sizeRef12),
                    color = BankingTheme.colors.onSurface,
                    style = BankingTheme.typography.bodySmallSemiBold
                )
                // The divider's thickness here comes from the height modifier, sizeRef2.
                HorizontalDivider(
                    modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2),
                    color = divider
                )
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef12))
                PaymentPlanDetailsFieldIconValue(
                    field = presenter.purchaseAmount,
                    value = presenter.purchaseAmountValue(),
                )

                PaymentPlanDetailsFieldIconValue(
                    field = presenter.selectedPlan,
                    value = presenter.selectedPlanValue(),
                )
                // The remaining-payments value goes through toString before it is passed to the
                // row.
                PaymentPlanDetailsFieldIconValue(
                    field = presenter.paymentsRemaining,
                    value = presenter.paymentsRemainingValue().toString(),
                )
                PaymentPlanDetailsFieldIconValue(
                    field = presenter.interestRate,
                    value = presenter.interestRateValue(),
                )
                // The info icon only sets the monthly payment dialogue flag to true on the view
                // model; nothing here sets it back.
                PaymentPlanDetailsFieldIconValue(
                    field = presenter.monthlyPayment,
                    value = presenter.monthlyPaymentValue(),
                    icon = R.drawable.ic_info,
                    iconDescription = presenter.monthlyPaymentIconAccessibility,
                    onIconClick = { viewModel.updateShowMonthlyPaymentDialogue(true) }
                )
                // Same pattern as the monthly payment row, but the icon raises the plan set-up
                // dialogue flag instead.
                PaymentPlanDetailsFieldIconValue(
                    field = presenter.planSetUp,
                    value = presenter.planSetUpValue(),
                    icon = R.drawable.ic_info,
                    iconDescription = presenter.planSetUpIconAccessibility,
                    onIconClick = { viewModel.updateShowPlanSetUpDialogue(true) }
                )

                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))

                HorizontalDivider(
                    modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef2),
                    color = divider
                )
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))

                // Tapping the link builds a PaymentPlanDetailsLinkAction with code 1, the same
                // action type the banner uses with code 2.
                ClickableLinkWithIcon(
                    title = presenter.needMoreInfo,
                    style = BankingTheme.typography.captionSemiBold,
                    onClick = { PaymentPlanDetailsLinkAction(viewModel, presenter, 1).invoke() }
                )
                // These two spacers add sizeRef30 plus sizeRef80 of trailing space, so the last
                // content can scroll above the overlaid cancel button.
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef30))
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef80))
            }
            // The button is drawn only when showCancelButton is true. Its click builds a
            // PaymentPlanDetailsClickAction with code 9, and unlike the link actions it gets only
            // the viewModel, not the presenter.
            if (presenter.showCancelButton()) {
                ButtonPrimary(
                    text = presenter.cancelInstallmentPlanButton,
                    onClick = { PaymentPlanDetailsClickAction(viewModel, 9).invoke() },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef5,
                            vertical = MaterialTheme.spacing.generic.sizeRef8
                        )
                )
            }
        }
    }
}
