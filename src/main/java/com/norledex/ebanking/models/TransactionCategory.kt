/*
 * Transaction kinds, each tied to an Android string resource ID for its display title.
 */
package com.norledex.ebanking.models

import com.norledex.ebanking.R

import java.io.Serializable

enum class TransactionCategory(
        val resId: Int
) : Serializable {
    BILL(R.string.title_bill_payment),
    TRANSFER(R.string.title_transfer_funds),
    EMT(R.string.title_emt),
    ANY(R.string.title_all_transactions);
}
