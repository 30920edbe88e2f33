/*
 * Holds the values for a three-tier progress display: a balance, a whole-number percentage, a code
 * and sub-header for each tier, and two marker values.
 */
package com.norledex.services.api.mirator.models

data class TierProgressRange(
    val averageMonthlyBalance: Double,
    val tierProgressPercentage: Int = 0,
    val tier1Code: String,
    val tier2Code: String,
    val tier3Code: String,
    val tier1RangeSubHeader: String,
    val tier2RangeSubHeader: String,
    val tier3RangeSubHeader: String,
    val marker1: Double,
    val marker2: Double,
    val tierMessages: TierMessages = TierMessages(),
) {
    companion object {
        /**
         * A getter, not a stored value, so each read builds a new instance; data class equality
         * still lets == compare against it by field values.
         */
        val EMPTY: TierProgressRange
            get() = TierProgressRange(
                averageMonthlyBalance = 0.0,
                tierProgressPercentage = 0,
                tier1Code = "",
                tier2Code = "",
                tier3Code = "",
                tier1RangeSubHeader = "",
                tier2RangeSubHeader = "",
                tier3RangeSubHeader = "",
                marker1 = 0.0,
                marker2 = 0.0
            )
    }
}
