/*
 * Holds the fixed page and interaction names that the link-account tracking class puts into its
 * analytics payloads, so screens and tracking share one set of strings.
 */
package com.norledex.linkaccount.ui.analytics

object LinkAccountAnalyticsConstants {

    /**
     * Link Account Analytics
     */

    const val LINK_TO_PAY_PAGE_NAME = "link-to-pay"
    /**
     * Page names for the error and cannot-pay states, which are sent with an empty page hierarchy.
     */
    const val LINK_ACCOUNT_SYSTEM_ERROR = "system-error"
    const val LINK_ACCOUNT_CANNOT_PAY = "cannotpay"

    const val LINKED_CARDS_ACCORDION_INTERACTION_NAME = "cibc:olb:link-to-pay:accordion:linked-credit-cards"
    const val WHY_LINK_ACCORDION_INTERACTION_NAME = "cibc:olb:link-to-pay:accordion:why-link-cc"
    const val MAX_CARDS_TOOLTIP_INTERACTION_NAME = "cibc:olb:link-to-pay:max-credit-card:info-icon-tool-tip"
    const val PRIMARY_CARD_TOOLTIP_INTERACTION_NAME = "cibc:olb:link-to-pay:primary-card:info-icon-tool-tip"
}
