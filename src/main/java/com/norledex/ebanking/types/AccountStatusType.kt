/*
 * Maps exact, case-sensitive status codes to account statuses.
 */
package com.norledex.ebanking.types

import androidx.annotation.Keep

enum class AccountStatusType(val code: String) {
    DORMANT("DORMANT"),
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    ON_HOLD("ON_HOLD"),
    TERMINATED("TERMINATED");

    @Keep
    companion object {
        @JvmStatic
        fun find(code: String?): AccountStatusType? {
            // A null code returns null at once, and an unknown code also yields null through
            // firstOrNull.
            if (code == null) {
                return null
            }
            return entries.firstOrNull { it.code == code }
        }
    }
}
