/*
 * Each mode carries its amount ceiling as a decimal string.
 */
package com.norledex.composeui.components

enum class AmountFieldMode(val maxAmount: String) {
    TRANSFER_FUNDS("99999999999999.99"), PAY_A_BILL("999999999.99")
}
