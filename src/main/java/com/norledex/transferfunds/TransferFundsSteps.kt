/*
 * Steps of the transfer flow, each with a numeric id.
 */
package com.norledex.transferfunds

enum class TransferFundsSteps(val id: Int) {
    FORM(0),
    EXCHANGERATE(1),
    CONFIRM(2)
}
