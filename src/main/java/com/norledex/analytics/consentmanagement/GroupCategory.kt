package com.norledex.analytics.consentmanagement

/**
 * Consent cookie group categories.
 *
 * @param categoryCode Code of the group as written to the consent cookies
 * @param aepIdentifier Identifier of the group
 */
enum class GroupCategory(val categoryCode: String, val aepIdentifier: String) {
    /**
     * Codes must match those written into the cpc and OptanonConsent cookies; SocialMedia's C0005
     * is always written as 0 there.
     */
    StrictlyNecessary("C0001", "StrictlyNecessary"), Functional("C0002", "Functionality"), Performance("C0003", "Performance"), Advertising("C0004", "Advertising"), SocialMedia("C0005", "SocialMedia")
}
