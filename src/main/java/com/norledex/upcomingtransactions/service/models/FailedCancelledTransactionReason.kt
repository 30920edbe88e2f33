/*
 * Lists failure and cancellation reasons, each tied to the string resource of its display label
 * through resId; NONE is the constant for no reason.
 */
package com.norledex.upcomingtransactions.service.models

import com.norledex.upcomingtransactions.R

enum class FailedCancelledTransactionReason(val resId: Int) {
    INSUFFICIENT_FUNDS(R.string.failed_transaction_reason_insufficient_funds_label),
    SYSTEM_ERROR(R.string.failed_transaction_reason_system_error_label),
    ACCOUNT_ISSUE(R.string.failed_transaction_reason_account_issue_label),
    CARD_ISSUE(R.string.failed_transaction_reason_card_issue_label),
    USER_CANCELLED(R.string.failed_transaction_reason_user_cancelled_label),
    NONE(R.string.failed_transaction_reason_user_none_label)
}
