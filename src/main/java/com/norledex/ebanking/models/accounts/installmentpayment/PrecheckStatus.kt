/*
 * Lists the precheck outcomes, each with its matching status string.
 */
package com.norledex.ebanking.models.accounts.installmentpayment

enum class PrecheckStatus(val status: String) {
    CHECK("CHECK"),
    INELIGIBLE("INELIGIBLE"),
    UNKNOWN("")
}
