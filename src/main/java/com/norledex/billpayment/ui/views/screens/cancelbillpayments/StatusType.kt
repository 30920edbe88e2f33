/*
 * Enumerates four statuses: pending, processing, completed and deleted.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

enum class StatusType {
    PENDING,
    PROCESSING,
    COMPLETED,
    DELETED
}
