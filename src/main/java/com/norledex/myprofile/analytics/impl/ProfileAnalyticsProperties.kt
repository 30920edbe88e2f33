/*
 * Builds fixed analytics payloads by decoding inline JSON with the shared decoder into action or
 * state models. Each call decodes again and returns a new object. If the JSON does not match the
 * model, the serialization library throws when the method is called, not earlier.
 */
package com.norledex.myprofile.analytics.impl

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics
import com.norledex.services.utilities.decoder

@SuppressWarnings("MaxLineLength")
internal class ProfileAnalyticsProperties {

    fun actionEditPhoto(): ActionAnalyticsData = decoder.decodeFromString(
        ActionAnalyticsData.serializer(),
        """
        {
            "interaction": {
                "name": "cibc:olb:profile:add-edit-photo"
            }
        }
        """.trimIndent()
    )

    fun actionTierBankingEntryPoint(): ActionAnalyticsData = decoder.decodeFromString(
        ActionAnalyticsData.serializer(),
        """
        {
            "interaction": {
                "name": "cibc:olb:accounts:tier-banking-entry"
            }
        }
        """.trimIndent()
    )

    /**
     * Only the page section is supplied. Form data on the result is whatever the model gives when
     * form is absent, which the helper treats as possibly null.
     */
    fun stateTierUpgradePopup(): StateAnalytics.StateAnalyticsData = decoder.decodeFromString(
        StateAnalytics.StateAnalyticsData.serializer(),
        """
        {
            "page": {
                "hierarchy": "accounts",
                "name": "tier-upgrade"
            }
        }
        """.trimIndent()
    )

    /**
     * The action is placed into the JSON text unescaped, so it must not contain quotes or
     * backslashes. The TierPopupModelAction codes meet this rule.
     */
    fun actionTierUpgradeViewBenefits(action: String): ActionAnalyticsData = decoder.decodeFromString(
        ActionAnalyticsData.serializer(),
        """
            {
                "interaction": {
                    "name": "accounts:tier-upgrade:$action"
                }
            }
            """.trimIndent()
    )
}
