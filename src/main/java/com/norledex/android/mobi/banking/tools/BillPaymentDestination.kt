package com.norledex.android.mobi.banking.tools

/**
 * Enum class representing different destinations in the bill payment flow.
 *
 * @property PAY_A_BILL Represents the destination for paying a bill.
 * @property MANAGE_PAYEES Represents the destination for managing payees.
 * @property UPCOMING_BILLS Represents the destination for viewing upcoming bills.
 */
enum class BillPaymentDestination {
    /**
     * Declaration order fixes each ordinal, so reordering changes any ordinal-based comparison or
     * saved value.
     */
    PAY_A_BILL,
    MANAGE_PAYEES,
    UPCOMING_BILLS
}
