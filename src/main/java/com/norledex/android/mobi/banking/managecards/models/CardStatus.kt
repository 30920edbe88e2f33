/*
 * Card states: a card is either BLOCKED or UNBLOCKED.
 */
package com.norledex.android.mobi.banking.managecards.models

enum class CardStatus {
    BLOCKED,
    UNBLOCKED
}
