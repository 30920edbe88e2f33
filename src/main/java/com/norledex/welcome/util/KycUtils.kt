/*
 * Decides whether KYC review applies by combining the action-items response, a feature rule and
 * the session's user segment.
 */
package com.norledex.welcome.util

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.data.cdcc.ActionItemsResponse
import com.norledex.data.cdcc.models.KycStatusResponse
import com.norledex.ebanking.types.Segments

object KycUtils {

    /**
     * All three checks must pass. A null kycRequired counts as false, and && short-circuits, so
     * the rules and session are read only when earlier checks hold.
     */
    @JvmStatic
    fun isKycRequired(response: ActionItemsResponse): Boolean =
        response.kycRequired == true &&
        BANKING.getRules().hasFeature("KYC_Review") &&
        isSegmentEligibleForKyc()

    /**
     * A null response, or a null reviewAllowed, yields false.
     */
    @JvmStatic
    fun isKycReviewAllowed(kycStatusResponse: KycStatusResponse?) =
        kycStatusResponse?.reviewAllowed == true

    /**
     * Only these three segments qualify; any other segment returns false.
     */
    @JvmStatic
    fun isSegmentEligibleForKyc() =
        listOf(
            Segments.PERSONAL_BANKING,
            Segments.IMPERIAL_SERVICE,
            Segments.PRIVATE_WEALTH,
        ).contains(BANKING.getSessionInfo().userSegment)
}
