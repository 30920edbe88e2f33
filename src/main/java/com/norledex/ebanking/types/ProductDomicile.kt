package com.norledex.ebanking.types

import androidx.annotation.Keep

/**
 *
 * The product domicile states whether the account/product is domestic or cross-border.
 */
enum class ProductDomicile(@JvmField val code: String) {
    DOMESTIC("DOMESTIC"),
    CROSS_BORDER("CROSS_BORDER"),
    NOT_APPLICABLE("NOT_APPLICABLE"),
    /**
     * The empty code is only the fallback result; an empty input string also maps here, since it
     * equals this code.
     */
    UNKNOWN(""); // fallback for a missing or unmatched code


    @Keep
    companion object {
        /**
         * Find a ProductDomicile by code.
         *
         * @param code the product_domicile code.
         * @return a ProductDomicile.
         */
        fun find(code: String?): ProductDomicile {
            // A null code goes straight to UNKNOWN without a scan.
            if (code == null) return UNKNOWN
            // Codes match exactly and case-sensitively, so "domestic" yields UNKNOWN.
            return entries.firstOrNull { it.code == code }
                ?: UNKNOWN
        }
    }
}
