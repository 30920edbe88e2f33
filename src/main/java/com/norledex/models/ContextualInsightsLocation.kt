/*
 * Lists screens for contextual insights, each with a fixed string identifier in location.
 */
package com.norledex.models

enum class ContextualInsightsLocation(val location: String) {
    HOME("home_screen"),
    BILL_PAYMENTS("bill_payments"),
    E_TRANSFER("e_transfer"),
    CHEQUING_ACCOUNT("chequing_account"),
    CREDIT_CARD_ACCOUNT("credit_card_account")
    }
