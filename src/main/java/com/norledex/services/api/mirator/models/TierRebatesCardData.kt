/*
 * Carries rebate card fields and checks deciding what is shown.
 */
package com.norledex.services.api.mirator.models

data class TierRebatesCardData(
    val rebateAmount: String?,
    val currentYear: Int? = null,
    val cardNumber: String?,
    val cardName: String = "",
    val miniCardArtResId: Int = 0
) {
    fun showRebatesCard(): Boolean {
        return !cardNumber.isNullOrEmpty()
    }

    fun showRebateAmount(): Boolean {
        // True only when the text parses above 50, so "50", "abc" or null are hidden.
        return rebateAmount?.toFloatOrNull()?.takeIf { it > 50f } != null
    }
}
