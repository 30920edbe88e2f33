/*
 * Maps wire codes to account owner kinds; find returns null for a null or unmatched code.
 */
package com.norledex.ebanking.types

import androidx.annotation.Keep

enum class AccountOwnerType(@JvmField val code: String) {
    INTERNAL_ACCOUNT("internal_account"),
    EXTERNAL_ACCOUNT("external_account");

    @Keep
    companion object {
        fun find(code: String?): AccountOwnerType? {
            return values().firstOrNull { it.code == code }
        }
    }
}
