/*
 * Renders the bill payment landing menu as one top-aligned column of tappable cards. Each card
 * sits in its own row, and rows are separated by light gray dividers inset horizontally by the
 * theme's sizeRef8 spacing. Pay a bill, Manage payees and Upcoming bills always appear. Cancel
 * bill payments appears only when the brand checker's isSimplii() returns false, and Autopay only
 * when showAutopay is true. Click handlers are built inside remember, keyed on the navigation
 * controller or callback, so the same handler object survives recompositions until its key
 * changes.
 */
package com.norledex.billpayment.ui.views.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.norledex.accounts.gic.ui.fragment.FragmentNavigationAction
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.views.components.CustomCard
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.theme.spacing

/**
 * Composable for the Bill Payment landing page content.
 *
 * This composable renders the list of bill payment actions.
 *
 * @param showAutopay Whether to show the autopay card
 * @param navController Navigation controller used by the pay-a-bill and cancel-payments cards
 * @param onManagePayees Callback when Manage payees card is clicked
 * @param onAutopay Callback when Autopay card is clicked
 * @param onUpcoming Callback when Upcoming bills card is clicked
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PayBillLandingContent(
    showAutopay: Boolean,
    navController: NavController,
    onManagePayees: () -> Unit,
    onAutopay: () -> Unit,
    onUpcoming: () -> Unit
) {
    // Cards stack in the order they are emitted. Each conditional block carries its own leading
    // divider, so no divider is drawn for a hidden card and none ever precedes the first card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Because remember is keyed on navController, one FragmentNavigationAction instance is
            // kept across recompositions and is rebuilt only when a different controller is passed
            // in.
            CustomCard(
                icon = R.drawable.ic_bill_payment_pay_a_bill,
                primaryText = stringResource(R.string.billpayment_pay_a_bill_landing),
                secondaryText = stringResource(R.string.billpayment_pay_a_bill_contextual_landing),
                onClick = remember(navController) { FragmentNavigationAction(navController, 10) }
            )
        }
        Divider(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef8, vertical = 0.dp),
            color = Color.LightGray
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onManagePayees is passed through unwrapped, so a click invokes the caller's lambda
            // directly.
            CustomCard(
                icon = R.drawable.ic_bill_payment_manage_payees,
                primaryText = stringResource(R.string.billpayment_manage_payees_landing),
                secondaryText = stringResource(R.string.billpayment_manage_payees_contextual_landing),
                onClick = onManagePayees
            )
        }
        // The checker is read from a composition local, so the nearest ancestor that provides it
        // decides whether the cancel card shows, and this is re-read when the provided checker
        // changes.
        val isSimplii = LocalSimpliiBrandChecker.current.isSimplii()
        // For example, with isSimplii() true and showAutopay false, only Pay a bill, Manage payees
        // and Upcoming bills show, separated by two dividers.
        if (!isSimplii) {
            Divider(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef8, vertical = 0.dp),
                color = Color.LightGray
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CustomCard(
                    icon = R.drawable.ic_bill_payment_cancel_bill_payments,
                    primaryText = stringResource(R.string.billpayment_cancel_bill_payments_landing),
                    secondaryText = stringResource(R.string.billpayment_cancel_bill_payments_contextual_landing),
                    onClick = remember(navController) { FragmentNavigationAction(navController, 11) }
                )
            }
        }
        // With isSimplii() false and showAutopay true, all five cards show with four dividers
        // between them.
        if (showAutopay) {
            Divider(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef8, vertical = 0.dp),
                color = Color.LightGray
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // CardClickAction wraps onAutopay with 0 here and onUpcoming with 1 below. Keying
                // remember on the callback means a new wrapper is created only when the caller
                // supplies a different lambda instance.
                CustomCard(
                    icon = R.drawable.ic_bill_payment_autopay,
                    primaryText = stringResource(R.string.billpayment_autopay_landing),
                    secondaryText = stringResource(R.string.billpayment_autopay_contextual_landing),
                    onClick = remember(onAutopay) { CardClickAction(onAutopay, 0) }
                )
            }
        }
        // This divider is unconditional because Upcoming bills always follows whichever card was
        // emitted last above it.
        Divider(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef8, vertical = 0.dp),
            color = Color.LightGray
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This is always the final card, so nothing is drawn after it.
            CustomCard(
                icon = R.drawable.ic_bill_payment_upcoming,
                primaryText = stringResource(R.string.billpayment_upcoming_bills_landing),
                secondaryText = stringResource(R.string.billpayment_manage_transactions_contextual_landing),
                onClick = remember(onUpcoming) { CardClickAction(onUpcoming, 1) }
            )
        }
    }
}
