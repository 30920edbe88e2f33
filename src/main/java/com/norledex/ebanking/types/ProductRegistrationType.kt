package com.norledex.ebanking.types

import androidx.annotation.Keep
import timber.log.Timber

/**
 * Identifies registered (RRSP, TFSA, etc.) accounts.
 */
enum class ProductRegistrationType(@JvmField val code: String) {
    NON_REGISTERED("NON_REGISTERED"),
    REGISTERED("REGISTERED"),
    TFSA("TFSA"),
    RRSP("RRSP"),
    RESP("RESP"),
    RRIF("RRIF"),
    RDSP("RDSP"),
    CIPS("CIPS"),
    /**
     * The empty code means an input of "" matches this entry directly and skips the log line.
     */
    UNKNOWN(""); // fallback for a missing or unmatched code


    @Keep
    companion object {
        /**
         * Find a ProductRegistrationType by code.
         *
         * @param code the product_registration_type code.
         * @return a ProductRegistrationType.
         */
        fun find(code: String?): ProductRegistrationType {
            // A null code compares unequal to every String code, so it falls through to UNKNOWN
            // after a full scan.
            for (type in entries) {
                if (type.code == code) {
                    return type
                }
            }
            // Only unmatched codes are logged, at debug level; a null code logs as "not found
            // null".
            Timber.d("not found $code")
            return UNKNOWN
        }
    }
}
