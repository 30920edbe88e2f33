/*
 * Draws one payee row of the filter sheet as a composable that takes the payee and a click
 * callback. The row's click is served by a PayeeSheetClickHandler built from the held view model,
 * scope, sheet state and tracking.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.components.PayeeSheetListItem
import com.norledex.tools.system.AccessibilityUtils
import kotlinx.coroutines.CoroutineScope

class PayeeSheetItemContent(
    val viewModel: CancelBillPaymentsViewModel,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val tracking: BillPaymentsAnalyticsTracking
) : @Composable (Payee, () -> Unit) -> Unit {

    // Implement the @Composable invoke operator
    @Composable
    override fun invoke(payee: Payee, onItemClick: () -> Unit){
        // The account is appended unless the untrimmed name equals the "All payees" string
        // resource. For example, "Hydro " with account "1234" becomes "Hydro (1234)".
        var title = payee.formattedPayeeName.trim()
        if (payee.formattedPayeeName != stringResource(R.string.bill_payment_cancel_filter_All_Payees)) {
            title = "$title (${payee.account})"
        }
        // The spoken description puts the untrimmed name directly before the account formatted by
        // toCharactersReadIndividually, with no separator between them.
        val accessibilityTitle = "${payee.formattedPayeeName}${AccessibilityUtils.toCharactersReadIndividually(payee.account)}"

        // Keyed on all five inputs, so the handler is rebuilt only when one of them changes and
        // the row keeps the same click object otherwise.
        val payeeSheetClickHandler = remember(viewModel, payee, scope, sheetState, tracking) {
            PayeeSheetClickHandler(viewModel, payee, scope, sheetState, tracking)
        }

        PayeeSheetListItem(
            title = title,
            onClick = payeeSheetClickHandler,
            contentDesc = accessibilityTitle
        )
    }
}
