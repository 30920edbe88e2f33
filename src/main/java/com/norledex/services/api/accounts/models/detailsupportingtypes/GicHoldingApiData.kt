package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

/**
 * One GIC held in an account, with the keys the account details service sends for a GIC holding.
 * Null defaults make every key optional when decoding.
 */
@Serializable
data class GicHoldingApiData(
    val certificateNumber: String? = null,
    val currentValue: Double? = null,
    val frequencyCode: String? = null,
    val gicNameCode: String? = null,
    val gicNameDesc: String? = null,
    val interestRate: Double? = null,
    val investmentType: String? = null,
    val issuedDate: String? = null,
    val maturityDate: String? = null,
    val maturityInstructionCode: String? = null,
    val principalValue: Double? = null,
    val projectedMaturityValue: Double? = null,
    val term: String? = null
)
