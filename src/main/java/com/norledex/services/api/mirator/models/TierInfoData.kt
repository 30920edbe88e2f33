/*
 * Pairs an optional TierProgress with an optional BenefitCard, and each defaults to null.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class TierInfoData(
    val tierProgress: TierProgress? = null,
    val benefitCard: BenefitCard? = null
)
