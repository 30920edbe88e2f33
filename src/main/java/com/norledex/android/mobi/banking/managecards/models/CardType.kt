/*
 * Distinguishes DEBIT cards from CREDIT cards; only these two values exist.
 */
package com.norledex.android.mobi.banking.managecards.models

enum class CardType {
    DEBIT,
    CREDIT
}
