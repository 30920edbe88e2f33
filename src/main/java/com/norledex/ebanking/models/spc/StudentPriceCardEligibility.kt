package com.norledex.ebanking.models.spc

/**
 * Represents a student price card eligibility model.
 */
data class StudentPriceCardEligibility(
    var id: String? = null,
    var isServiceEligible: Boolean = false
)
