/*
 * Names four payment statuses; TabContent's helpers match these as strings.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

enum class TransactionStatusType {
    COMPLETED, PROCESSING, PENDING, DELETED
}
