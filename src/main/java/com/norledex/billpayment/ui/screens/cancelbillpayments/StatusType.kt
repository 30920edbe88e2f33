/*
 * DELETED's name is compared with transaction status strings to choose the analytics label.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

internal enum class StatusType {
    PENDING,
    PROCESSING,
    COMPLETED,
    DELETED
}
