/*
 * Lists the three transaction kinds, UPCOMING, PAST and ALL, each carrying a string resource id.
 */
package com.norledex.billpayment.data.model

import com.norledex.billpayment.R
import java.io.Serializable

enum class BillPaymentTransactionType(val resId: Int) : Serializable {
    UPCOMING(R.string.bill_payment_upcoming_transaction),
    PAST(R.string.bill_payment_past_transaction),
    ALL(R.string.bill_payment_all_transaction)
}
