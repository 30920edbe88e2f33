/*
 * Resolves an account code plus its registration into an account type, falling back to OTHER
 * rather than null so callers always get a value.
 */
package com.norledex.ebanking.types

import androidx.annotation.Keep
import java.io.Serializable

enum class AccountType(@JvmField val code: String) : Serializable {
    CHEQUING("CHEQUING"),
    SAVINGS("SAVINGS"),
    LOAN("LOAN"),
    MORTGAGE("MORTGAGE"),
    MUTUAL_FUND("MUTUAL_FUND"),
    CREDIT_CARD("CREDIT_CARD"),
    TAX_FREE_SAVINGS("TFSA"),
    PLC("PERSONAL_LINE_CREDIT"),

    SECURED_BORROWING("SECURED_BORROWING_ACCOUNT"),

    GIC("GIC"),
    MLGIC("MLGIC"),

    PREPAID_CARD("PREPAID_CARD"),
    OTHER("");

    @Keep
    companion object {
        @JvmStatic
        fun find(code: String?, registration: String?): AccountType {
            // A savings or GIC account with a TFSA registration is treated as a TFSA
            if (registration == TAX_FREE_SAVINGS.code) {
                // Only savings and GIC codes are remapped; e.g. code "GIC" with registration
                // "TFSA" gives TAX_FREE_SAVINGS, while "LOAN" with "TFSA" falls through and stays
                // LOAN.
                if (code == SAVINGS.code || code == GIC.code) return TAX_FREE_SAVINGS
            }

            return values().firstOrNull { it.code == code } ?: OTHER
        }
    }
}
