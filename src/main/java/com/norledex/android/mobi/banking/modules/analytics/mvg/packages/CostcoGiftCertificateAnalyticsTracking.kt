/*
 * Builds interaction names for a credit card's gift-certificate screens and sends each one as an
 * action through globalTracking. Every method builds a colon-separated name, wraps it in an
 * InteractionAnalyticsData inside the certificate data model, adds that payload to the global map
 * and then calls trackAction.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import androidx.compose.runtime.internal.StabilityInferred

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CreditCardCostcoGiftCertificateData

/**
 * globalTracking defaults to a new package instance, but callers can pass one in so that these
 * actions go through a package they already hold.
 */
@StabilityInferred(parameters = 0)
class CostcoGiftCertificateAnalyticsTracking(
    val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {
    /**
     * The segment after the card family is "-business" only when productKeyName equals "CARDMBCOS"
     * exactly, and "-personal" otherwise. The year is appended as its own segment only when it is
     * non-null and non-empty, so a null year ends the name at ":gift-certificate".
     */
    fun trackGiftCertificateOpenAction(productKeyName: String, year: String?) {
        val analyticsData = CreditCardCostcoGiftCertificateData(
            InteractionAnalyticsData(
                "cibc:accounts:credit-cards:costco" +
                        "${if (productKeyName == "CARDMBCOS") "-business" else "-personal"}" +
                        ":gift-certificate" +
                        if (year.isNullOrEmpty()) "" else ":$year"
            )
        )
        // The payload has to be in the global map before trackAction runs, so that the action
        // carries this name.
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsData)
        globalTracking.trackAction()
    }

    /**
     * The error name has no business or personal segment, and errorCode is appended as given, so
     * an empty code leaves the name ending in "error-".
     */
    fun trackGiftCertificateErrorAction(errorCode: String) {
        val analyticsData = CreditCardCostcoGiftCertificateData(
            InteractionAnalyticsData(
                "cibc:accounts:credit-cards:costco" +
                        ":gift-certificate-error-$errorCode"
            )
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsData)
        globalTracking.trackAction()
    }

    /**
     * Unlike the open name, a null year still keeps its slot here, which gives
     * "...:gift-certificate::print-certificate" with a double colon.
     */
    fun trackGiftCertificatePrintAction(productKeyName: String, year: String?) {
        val analyticsData = CreditCardCostcoGiftCertificateData(
            InteractionAnalyticsData(
                "cibc:accounts:credit-cards:costco" +
                        "${if (productKeyName == "CARDMBCOS") "-business" else "-personal"}" +
                        ":gift-certificate:${year ?: ""}:print-certificate"
            )
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsData)
        globalTracking.trackAction()
    }

    /**
     * The redeemed name has the same shape as the print name, including the empty year slot when
     * year is null.
     */
    fun trackGiftCertificateRedeemAction(productKeyName: String, year: String?) {
        val analyticsData = CreditCardCostcoGiftCertificateData(
            InteractionAnalyticsData(
                "cibc:accounts:credit-cards:costco" +
                        "${if (productKeyName == "CARDMBCOS") "-business" else "-personal"}" +
                        ":gift-certificate:${year ?: ""}:already-redeemed"
            )
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(analyticsData)
        globalTracking.trackAction()
    }
}
