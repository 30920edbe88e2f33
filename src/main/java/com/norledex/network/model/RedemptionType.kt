package com.norledex.network.model

// redemptionType: Values for this field are either creditCard or financialProduct
enum class RedemptionType(val value: String) {
    CREDIT_CARD("creditCard"),
    FINANCIAL_PRODUCT("financialProduct")
}
