package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoOfferDetails
import com.norledex.ebanking.models.OfferDetails
import com.norledex.ebanking.models.TypeOfSavings

/**
 * Converts card offer details between the DTO and the model. The inbound direction treats most
 * fields as required and collapses any failure to null. The outbound direction copies every field
 * and turns the savings type back into its code.
 */
object OfferDetailsDtoConverter {
    @JvmStatic
    fun convert(dto: DtoOfferDetails): OfferDetails? {
        // Each !! throws when a required field is missing. The catch turns that into a null
        // result, so callers cannot tell which field was absent.
        return try {
            val treatmentId = dto.treatmentId!!
            val campaignId = dto.campaignId!!
            val offerDescription = dto.offerDescription!!
            // The merchant chain name and the two point values read later have no !! and may pass
            // through as null.
            val merchantChainName = dto.merchantChainName
            // "D" gives immediate discounts and "R" gives end-of-day rebate. Any other non-null
            // code gives NONE, but a null code throws and so makes the whole result null.
            val typeofSavings = when (dto.typeofSavings!!) {
                "D" -> TypeOfSavings.IMMEDIATE_DISCOUNTS
                "R" -> TypeOfSavings.END_OF_DAY_REBATE
                else -> TypeOfSavings.NONE
            }
            val discountPercentage = dto.discountPercentage!!
            val redemptionPointsWithOffer = dto.redemptionPointsWithOffer!!
            val offerBenefitAmt = dto.offerBenefitAmt!!
            val redemptionPointsBeforeDisc = dto.redemptionPointsBeforeDisc!!
            val eodRebatePoints = dto.eODRebatePoints
            val dealAmountValue = dto.discountedPoints
            OfferDetails(
                treatmentId,
                campaignId,
                offerDescription,
                merchantChainName,
                typeofSavings,
                discountPercentage,
                redemptionPointsWithOffer,
                offerBenefitAmt,
                redemptionPointsBeforeDisc,
                eodRebatePoints,
                dealAmountValue
            )
        } catch (ignored: Throwable) {
            null
        }
    }

    @JvmStatic
    fun convert(offerDetails: OfferDetails?): DtoOfferDetails? {
        // Unlike the inbound method, this one accepts null and returns null for it.
        return if (offerDetails != null) {
            val treatmentId = offerDetails.treatmentId
            val campaignId = offerDetails.campaignId
            val offerDescription = offerDetails.offerDescription
            val merchantChainName = offerDetails.merchantChainName
            // This when is an expression over the enum with no else branch, so adding a
            // TypeOfSavings value forces a new branch here.
            val typeofSavings = when (offerDetails.typeofSavings) {
                TypeOfSavings.IMMEDIATE_DISCOUNTS -> TypeOfSavings.IMMEDIATE_DISCOUNTS.code
                TypeOfSavings.END_OF_DAY_REBATE -> TypeOfSavings.END_OF_DAY_REBATE.code
                TypeOfSavings.NONE -> TypeOfSavings.NONE.code
            }
            val discountPercentage = offerDetails.discountPercentage
            val redemptionPointsWithOffer = offerDetails.redemptionPointsWithOffer
            val offerBenefitAmt = offerDetails.offerBenefitAmt
            val redemptionPointsBeforeDisc = offerDetails.redemptionPointsBeforeDisc
            val eodRebatePoints = offerDetails.eODRebatePoints
            val dealAmountValue = offerDetails.discountedPoints
            DtoOfferDetails(
                treatmentId,
                campaignId,
                offerDescription,
                merchantChainName,
                typeofSavings,
                discountPercentage,
                redemptionPointsWithOffer,
                offerBenefitAmt,
                redemptionPointsBeforeDisc,
                eodRebatePoints,
                dealAmountValue
            )
        } else {
            null
        }
    }
}
