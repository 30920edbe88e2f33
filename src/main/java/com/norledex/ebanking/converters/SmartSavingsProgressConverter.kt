/*
 * Turns the smart savings progress DTO into a model of growth amount, growth percentage and
 * target. It returns null when the DTO is absent, marked unavailable, or cannot be converted.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoAccountDetailDeposit.DtoAccountDetails.DtoAccountDetailsDetail.DtoSmartSavingsProgress
import com.norledex.ebanking.models.SmartSavingsProgress
import com.norledex.tools.system.Log

object SmartSavingsProgressConverter {

    fun convert(dtoSmartSavingsProgress: DtoSmartSavingsProgress?): SmartSavingsProgress? {
        // The status "NOT_AVAILABLE" is treated the same as a missing DTO, so callers see null in
        // both cases.
        return if (dtoSmartSavingsProgress == null ||
            dtoSmartSavingsProgress.status == "NOT_AVAILABLE"
        ) {
            null
        } else {
            try {
                // The growth amount becomes a Float, while the percentage and target become Ints.
                SmartSavingsProgress(
                    dtoSmartSavingsProgress.balanceGrowthAmount.toFloat(),
                    dtoSmartSavingsProgress.balanceGrowthPercentage.toInt(),
                    dtoSmartSavingsProgress.targetAmount.toInt()
                )
            } catch (e: Throwable) {
                // Any failure while converting or building the model is logged under this tag and
                // gives null rather than propagating.
                Log.e("SmartSavingsProgressConverter", e)
                null
            }
        }
    }
}
