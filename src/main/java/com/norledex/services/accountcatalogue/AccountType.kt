/*
 * Classifies accounts by subcategory code, with a tax-plan override. find returns TAX_FREE_SAVINGS
 * when registration is "TFSA" and code is SAVINGS or GIC. Otherwise it returns the entry whose
 * code matches, or OTHER. Example: ("GIC", "TFSA") gives TAX_FREE_SAVINGS, and ("GIC", null) gives
 * GIC.
 */
package com.norledex.services.accountcatalogue

enum class AccountType(val code: String) {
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

    companion object {
        fun find(code: String?, registration: String?): AccountType {
            return if (registration == TAX_FREE_SAVINGS.code && (code == AccountType.SAVINGS.code || code == AccountType.GIC.code)) {
                return TAX_FREE_SAVINGS
            } else {
                values().find { it.code == code } ?: OTHER
            }
        }
    }
}
