package com.norledex.accounts.gic.data.model

/**
 * Enumeration of account subcategory types for GIC accounts.
 *
 * @property typeDescription String representation of the subcategory type
 */
enum class AccountSubCategoryType(val typeDescription: String) {
    /**
     * Each typeDescription equals its constant's name, so name and typeDescription give the same
     * string.
     */
    INVESTMENT("INVESTMENT"),
    INVST("INVST"),
    RGIC("RGIC"),
    NGIC("NGIC"),
    RGICL("RGICL"),
    NGICL("NGICL"),
    RRSPINVST("RRSPINVST"),
    RGICTF("RGICTF"),
    NGICTF("NGICTF"),
    TFSAINVST("TFSAINVST"),
    LIRAINVST("LIRAINVST"),
    LIF("LIF"),
    RIF("RIF"),
    RLIF("RLIF")
}
