/*
 * Pairs each savings kind with the string code it carries.
 */
package com.norledex.ebanking.models

enum class TypeOfSavings(
    val code: String
) {
    IMMEDIATE_DISCOUNTS("D"),
    END_OF_DAY_REBATE("R"),
    NONE("")
}
