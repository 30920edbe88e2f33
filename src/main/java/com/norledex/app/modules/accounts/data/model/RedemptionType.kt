/*
 * Lists the two redemption kinds, each paired with its string code.
 */
package com.norledex.app.modules.accounts.data.model

enum class RedemptionType(val value: String) {
    CREDIT_CARD("creditCard"),
    FINANCIAL_PRODUCT("financialProduct")
}
