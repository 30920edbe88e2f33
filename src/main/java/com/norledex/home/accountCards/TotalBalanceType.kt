/*
 * Lists the three ways a category total is presented, based on exchange-rate availability.
 */
package com.norledex.home.accountCards

enum class TotalBalanceType {
    CADOnly,
    MultiCurrencyConversion,
    NonMultiCurrencyConversion,
}
