package com.norledex.services.api.daltetra.models

import kotlinx.serialization.Serializable

/**
 * One installment plan of an account as the plans service returns it. Status codes: "A" active,
 * "P" expiry pending, "E" closed; ipChannelIndicator "C" set up during checkout, "P" after purchase.
 */
@Serializable
data class InstallmentPayment(
    val id: String? = null,
    val accountId: String? = null,
    val fitId: String? = null,
    val confirmationNumber: String? = null,
    val status: String? = null,
    val allowCancel: Boolean? = null,
    val initialTranAmount: Double? = null,
    val currentOutstandingBalance: Double? = null,
    val monthlyPayment: Double? = null,
    val feeRefundAmount: Double? = null,
    val numPayRemaining: Int? = null,
    val ipChannelIndicator: String? = null,
    val startDate: String? = null,
    val postedDate: String? = null,
    val terms: TermsData? = null
)
