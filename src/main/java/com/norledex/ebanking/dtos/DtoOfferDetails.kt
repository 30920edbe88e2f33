/*
 * Holds one offer's identifiers, text, savings type, discount and point figures as read-only
 * values that Gson fills from JSON.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class DtoOfferDetails(
    @field:SerializedName("treatmentId") val treatmentId: String?,
    @field:SerializedName("campaignId") val campaignId: String?,
    @field:SerializedName("offerDescription") val offerDescription: String?,
    @field:SerializedName("merchantChainName") val merchantChainName: String?,
    @field:SerializedName("typeofSavings") val typeofSavings: String?,
    @field:SerializedName("discountPercentage") val discountPercentage: Int?,
    @field:SerializedName("redemptionPointsWithOffer") val redemptionPointsWithOffer: Int?,
    @field:SerializedName("offerBenefitAmt") val offerBenefitAmt: BigDecimal?,
    @field:SerializedName("redemptionPointsBeforeDisc") val redemptionPointsBeforeDisc: Int?,
    @field:SerializedName("eodrebatePoints") val eODRebatePoints: Int?,
    @field:SerializedName("discountedPoints") val discountedPoints: Int?
) : DtoBase
