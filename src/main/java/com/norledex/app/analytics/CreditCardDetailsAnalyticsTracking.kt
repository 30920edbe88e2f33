/*
 * Reports credit card detail actions by building an interaction name, storing it as a payload in
 * the global tracking map, then firing a track action.
 */
package com.norledex.app.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.app.analytics.CreditCardDetailsAnalyticsData.CreditCardDetailsActionData
import java.util.Locale

class CreditCardDetailsAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {

    fun trackCreditCardDetailsAction(accountType: String, optionSelected: String) {
        // The account type is lowercased with the root locale, so Visa with option pay gives
        // accounts:visa:more-options:pay.
        val interactionAnalyticsData =
            InteractionAnalyticsData("accounts:" + accountType.lowercase(Locale.ROOT) + ":more-options:" + optionSelected)
        globalTracking.addAnalyticsPayloadToGlobalMap(
            CreditCardDetailsActionData(interactionAnalyticsData)
        )
        // Fired after the payload is added, so the action carries this interaction.
        globalTracking.trackAction()
    }

    fun trackCreditCardDetailsAutopayAction() {
        val interactionAnalyticsData = InteractionAnalyticsData("cibc:accounts:credit-cards:view-autopay")
        globalTracking.addAnalyticsPayloadToGlobalMap(
            CreditCardDetailsActionData(interactionAnalyticsData)
        )
        globalTracking.trackAction()
    }
}
