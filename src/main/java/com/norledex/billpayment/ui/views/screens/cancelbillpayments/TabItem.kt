/*
 * Defines the fixed set of tabs on the cancel screen, each pairing a string resource for its title
 * with the transaction type it filters on.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.annotation.StringRes
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.BillPaymentTransactionType

/**
 * Being sealed, the set of tabs is closed to these three objects.
 */
sealed class TabItem(
    @StringRes val titleId: Int,
    val transactionType: BillPaymentTransactionType
) {

    object All : TabItem(
        titleId = R.string.bill_payment_cancel_tab_title_all,
        transactionType = BillPaymentTransactionType.ALL
    )

    object Upcoming : TabItem(
        titleId = R.string.bill_payment_cancel_tab_title_upcoming,
        transactionType = BillPaymentTransactionType.UPCOMING
    )

    object Past : TabItem(
        titleId = R.string.bill_payment_cancel_tab_title_past,
        transactionType = BillPaymentTransactionType.PAST
    )
}
