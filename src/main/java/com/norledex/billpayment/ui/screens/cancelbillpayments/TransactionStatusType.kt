/*
 * Enumerates four transaction statuses: completed, processing, pending and deleted.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

internal enum class TransactionStatusType {
    COMPLETED,
    PROCESSING,
    PENDING,
    DELETED
}
