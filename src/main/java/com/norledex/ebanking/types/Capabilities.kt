/*
 * Enumerates per-account capability flags, each paired with the wire code it is matched against.
 * Several constant names differ from their codes, such as LINK_ACCOUNT for "LINKABLE". find turns
 * a code into a capability and never returns null, using NONE as the fallback for null and unknown
 * codes.
 */
package com.norledex.ebanking.types

import androidx.annotation.Keep

enum class Capabilities(val code: String) {
    DOWNLOAD_TRANSACTIONS("DOWNLOAD_TRANSACTIONS"),
    PAY_BILL("PAY_BILL"),
    TRANSFER_TO("TRANSFER_TO"),
    AUTOPAY_TO("AUTOPAY_TO"),

    // source account
    TRANSFER_FROM("TRANSFER_FROM"),

    // EMT
    EMT_FROM("EMT_FROM"),
    EMT_TO("EMT_TO"),

    DIRECT_DEPOSIT("DIRECT_DEPOSIT"),
    AUTO_BILL_PAY("AUTO_BILL_PAY"),

    REMOVABLE("REMOVABLE"),

    RDC("RDC"),

    // Stop Payment
    STOP_PAYMENTS("STOP_PAYMENTS"),

    // Money Order
    MONEY_ORDER_SOURCE("MONEY_ORDER_SOURCE"),

    // Re-order Cheque
    REORDER_CHEQUE_SOURCE("REORDER_CHEQUE_SOURCE"),

    // Reprint Statement
    REPRINT_STATEMENT_MONTHLY("REPRINT_STATEMENT_MONTHLY"),
    REPRINT_STATEMENT_YEARLY("REPRINT_STATEMENT_YEARLY"),
    REPRINT_STATEMENT_CHARGE_SOURCE("REPRINT_STATEMENT_CHARGE_SOURCE"),

    // Manage Accounts
    SHOW_ACCOUNT_DETAILS("SHOW_ACCOUNT_DETAILS"),

    // Account transactions
    VIEW_TRANSACTIONS("VIEW_TRANSACTIONS"),
    VIEW_TRANSACTIONS_MONTHLY("VIEW_TRANSACTIONS_MONTHLY"),
    VIEW_TRANSACTIONS_YEARLY("VIEW_TRANSACTIONS_YEARLY"),

    AUTO_PLC_PAY("AUTO_PLC_PAY"),

    EMT_STOP("EMT_STOP"),

    EMT_RECLAIM("EMT_RECLAIM"),

    VIEW_BILLABLE_TRANSACTIONS("VIEW_BILLABLE_TRANSACTIONS"),

    //Savings Goal Tool
    MARVEL_FROM_ASR("MARVEL_FROM_ASR"),
    SAVINGS_GOAL("SAVINGS_GOAL"),
    FEED_SAVINGS_GOAL("FEED_SAVINGS_GOAL"),

    PAYUSDVISA_TO_ASR("PAYUSDVISA_TO_ASR"),
    PAYUSDVISA_FROM_ASR("PAYUSDVISA_FROM_ASR"),

    //ALP (Additional Loan Payment)
    ADDITIONAL_LOAN_PAYMENT_TO_ASR("ALP_TO_ASR"),
    ADDITIONAL_LOAN_PAYMENT_FROM_ASR("ALP_FROM_ASR"),

    //Mortgage Pre-Pay
    MORTGAGE_PRE_PAY_TO_ASR("MPP_TO_ASR"),
    MORTGAGE_PRE_PAY_FROM_ASR("MPP_FROM_ASR"),

    /**
     * Codes here are "CMP_TO_ASR" and "CMP_FROM_ASR"; the constant name plays no part in lookup.
     */
    CHANE_MORTGAGE_PAYMENT_TO_ASR("CMP_TO_ASR"),
    CHANE_MORTGAGE_PAYMENT_FROM_ASR("CMP_FROM_ASR"),

    SERVICE_CHARGE_BREAKDOWN("SERVICE_CHARGE_BREAKDOWN"),

    /**
     * The code drops the underscore, so find matches "CASHBACK_ELIGIBLE", while
     * "CASH_BACK_ELIGIBLE" resolves to NONE.
     */
    CASH_BACK_ELIGIBLE("CASHBACK_ELIGIBLE"),
    REWARDS_ELIGIBLE("REWARDS_ELIGIBLE"),
    DISPLAY_REWARDS_LINK("DISPLAY_REWARDS_LINK"),

    G_PAY_DEBIT("G_PAY_DEBIT"),

    RENAMEABLE("RENAMEABLE"),

    /**
     * Matched by the code "DEBIT_CARD_MANAGEMENT", not by the constant name.
     */
    MANAGE_DEBIT_CARD("DEBIT_CARD_MANAGEMENT"),

    PAYPRO_ELIGIBITY("PAYPRO_ELIGIBLE"),

    CREDIT_CARD_PRODUCT_SWITCH("CC_PRODUCT_SWITCH"),

    LINK_ACCOUNT("LINKABLE"),

    EFT_TRANSFER("EFT_TRANSFER"),

    /**
     * Account capability for checking if VOID cheque feature is there or not.
     */
    VOID_CHEQUE("VIEW_VOID_CHEQUE"),

    UPDATE_STATEMENT_PREFERENCE("UPDATE_STATEMENT_PREFERENCE"),

    TRAVEL_BOOKING("TRAVEL_BOOKING"),

    /**
     * NONE doubles as the fallback for find, so a real "NONE" code and an unknown code give the
     * same result.
     */
    NONE("NONE");

    @Keep
    companion object {
        fun find(code: String?): Capabilities {
            if (code == null) {
                return NONE
            }
            // Matching is exact and case-sensitive; e.g. "pay_bill" yields NONE, not PAY_BILL.
            return values().find { it.code == code } ?: NONE
        }
    }

}
