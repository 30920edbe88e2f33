/*
 * Maps subcategory codes to product types. find returns the entry whose code matches, and null or
 * unknown codes give UNKNOWN. UNKNOWN's empty code makes AccountCatalogueImpl treat the account as
 * unnamed.
 */
package com.norledex.services.accountcatalogue

enum class ProductType(val code: String) {
    CHEQUING("CHEQUING"),
    SAVINGS("SAVINGS"),
    ISI("ISI"),
    WOOD_GUNDY("WGINV"),
    MUTUAL_FUND("MUTUAL_FUND"),
    GIC("GIC"),
    PERSONAL_LINE_CREDIT("PERSONAL_LINE_CREDIT"),
    MORTGAGE("MORTGAGE"),
    CREDIT_CARD("CREDIT_CARD"),
    LOAN("LOAN"),
    SECURED_BORROWING("SECURED_BORROWING_ACCOUNT"),
    TRUST("TRST"),
    UNKNOWN("");

    companion object {
        fun find(code: String?): ProductType {
            return values().find { it.code == code } ?: UNKNOWN
        }
    }
}
