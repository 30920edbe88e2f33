/*
 * Enumerates card product kinds; DEBIT is the only constant.
 */
package com.norledex.android.mobi.banking.managecards.models

enum class CardProductType {
    DEBIT,
}
