/*
 * Maps personal savings product keys to the string resources that name them, one per currency.
 */
package com.norledex.accounts.data.models

import com.norledex.accounts.R

/**
 * A key that is not listed gives null from a lookup.
 */
val savingsAccountStringIds = mapOf(
    "eur_savings_personal" to R.string.accounts_eur_saving_personal,
    "cnh_savings_personal" to R.string.accounts_cnh_saving_personal,
    "inr_savings_personal" to R.string.accounts_inr_saving_personal,
    "php_savings_personal" to R.string.accounts_php_saving_personal,
    "gbp_savings_personal" to R.string.accounts_gbp_saving_personal
)
