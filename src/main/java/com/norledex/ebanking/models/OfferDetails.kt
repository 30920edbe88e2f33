/*
 * Immutable offer record; being Serializable, it needs TypeOfSavings to be serializable too when
 * written.
 */
package com.norledex.ebanking.models

import java.io.Serializable
import java.math.BigDecimal

data class OfferDetails (
     val treatmentId: String,
     val campaignId: String,
     val offerDescription: String,
     val merchantChainName: String?,
     val typeofSavings: TypeOfSavings,
     val discountPercentage: Int,
     val redemptionPointsWithOffer: Int,
     val offerBenefitAmt: BigDecimal,
     val redemptionPointsBeforeDisc: Int,
     val eODRebatePoints: Int?,
     val discountedPoints: Int?
) : Serializable
