package com.norledex.ebanking.types

import androidx.annotation.Keep
import timber.log.Timber

/**
 * ProductType represents a list of the top level product types.
 */
enum class ProductType(@JvmField val code: String) {
    CHEQUING("CHEQUING"),
    SAVINGS("SAVINGS"),
    ISI("ISI"),
    /**
     * The code differs from the constant name, so lookup must use "WGINV" and not "WOOD_GUNDY";
     * the same holds for SECURED_BORROWING and TRUST.
     */
    WOOD_GUNDY("WGINV"),
    MUTUAL_FUND("MUTUAL_FUND"),
    GIC("GIC"),
    PERSONAL_LINE_CREDIT("PERSONAL_LINE_CREDIT"),
    MORTGAGE("MORTGAGE"),
    CREDIT_CARD("CREDIT_CARD"),
    LOAN("LOAN"),
    SECURED_BORROWING("SECURED_BORROWING_ACCOUNT"),
    TRUST("TRST"),

    UNKNOWN(""); // fallback for a missing or unmatched code


    @Keep
    companion object {
        /**
         * Find a ProductType by code.
         *
         * @param code the product_type code.
         * @return a ProductType.
         */
        fun find(code: String?): ProductType {
            // Exact, case-sensitive match on code; a null code matches no entry and ends at
            // UNKNOWN.
            for (type in entries) {
                if (type.code == code) {
                    return type
                }
            }
            // Logged at debug level for both unmatched and null codes, before the UNKNOWN result.
            Timber.d("not found $code")
            return UNKNOWN
        }
    }
}
