/*
 * Pairs each failed or cancelled transaction filter with the string resource shown as its label.
 */
package com.norledex.upcomingtransactions.service.models

import androidx.annotation.StringRes
import com.norledex.android.mobi.R

enum class FailedCancelledTransactionStatus (@StringRes val resId: Int) {
    ALL(R.string.failed_transactions_filter_all_label),
    FAILED(R.string.failed_transactions_filter_failed_label),
    /**
     * Shares FAILED's label, so the two read identically on screen.
     */
    FAILED_DELETED(R.string.failed_transactions_filter_failed_label),
    CANCELLED(R.string.failed_transaction_reason_user_cancelled_label),
}
