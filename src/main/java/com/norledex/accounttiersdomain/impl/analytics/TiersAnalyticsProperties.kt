/*
 * Supplies the tiers feature's analytics payloads by decoding inline JSON text with the shared
 * decoder, either into ActionAnalyticsData for interactions or into
 * StateAnalytics.StateAnalyticsData for page states. Each call decodes again and returns a new
 * object, and nothing is cached between calls. Methods that take a parameter insert it into the
 * JSON text before decoding, so the value becomes part of the parsed document and not a separate
 * field.
 */
package com.norledex.accounttiersdomain.impl.analytics

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics
import com.norledex.services.utilities.decoder
import kotlin.text.trimIndent

/**
 * Analytics information for the account tiers feature.
 */
class TiersAnalyticsProperties {

    /**
     * Because decoding happens at call time, a literal that does not match ActionAnalyticsData
     * fails when this method is called, not when the class is constructed.
     */
    fun actionAddFunds() = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:tier-banking:summary:fund-accounts"
                }
            }
        """.trimIndent(),
    )

    /**
     * The level is the last colon-separated segment of the name, so a level of "2" gives a name
     * ending in ":benefits:2".
     */
    fun actionBenefits(
        level: String,
    ) = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:tier-banking:benefits:$level"
                }
            }
            """.trimIndent(),
    )

    fun actionEditPhoto() = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:add-edit-photo"
                }
            }
        """.trimIndent(),
    )

    /**
     * The helper passes FundAccountsAction.code as the action, and it follows
     * "fund-accounts-modal:", so an action of "abc" ends the name with ":fund-accounts-modal:abc".
     */
    fun actionFundAccountsModal(
        action: String,
    ) = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:tier-banking:summary:fund-accounts-modal:$action"
                }
            }
            """.trimIndent(),
    )

    /**
     * The type is joined with a hyphen, so a type of "abc" produces "info-icon-tooltip-abc" as the
     * final segment.
     */
    fun actionInfoButtonClick(
        type: String,
    ) = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:tier-banking:summary:info-icon-tooltip-$type"
                }
            }
            """.trimIndent(),
    )

    fun actionPendingStateHeaderInfoButtonClick() = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:tier-baking:summary:info-icon-tooltip-pending-state"
                }
            }
        """.trimIndent(),
    )

    fun actionTermsAndConditionsAccordionClick() = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:tier-baking:terms-and-conditions-accordian"
                }
            }
        """.trimIndent(),
    )

    /**
     * This name sits under the accounts path rather than the profile path that the other
     * tier-banking actions use.
     */
    fun actionTierBankingEntryPoint() = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:accounts:tier-banking-entry"
                }
            }
        """.trimIndent(),
    )

    /**
     * This name has no prefix before "accounts:", so an action of "abc" yields exactly
     * "accounts:tier-upgrade:abc".
     */
    fun actionTierUpgradeViewBenefits(
        action: String,
    ) = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "accounts:tier-upgrade:$action"
                }
            }
            """.trimIndent(),
    )

    /**
     * Takes no argument, so every call produces the same fixed interaction name.
     */
    fun actionViewMoreBenefits() = decoder.decodeFromString<ActionAnalyticsData>(
        // language=json
        """
            {
                "interaction": {
                    "name": "examplebank:olb:profile:tier-banking:benefits:view-more-benefits"
                }
            }
        """.trimIndent(),
    )

    // Entry point to the tier banking details screen, from the profile panel
    fun stateTierBankingProfileEntryPoint() = decoder.decodeFromString<StateAnalytics.StateAnalyticsData>(
        // language=json
        """
            {
                "page": {
                    "hierarchy": "profile",
                    "name": "tier-banking"
                }
            }
        """.trimIndent(),
    )

    /**
     * Like the profile entry-point state, this holds only a page object, with hierarchy "accounts"
     * and name "tier-upgrade"; any form fields are left to the decoder's handling of absent keys.
     */
    fun stateTierUpgradePopup() = decoder.decodeFromString<StateAnalytics.StateAnalyticsData>(
        // language=json
        """
            {
                "page": {
                    "hierarchy": "accounts",
                    "name": "tier-upgrade"
                }
            }
        """.trimIndent(),
    )
}
