package com.norledex.accounttiersdomain.api.analytics

/**
 * List of Info Buttons Types in App
 */
enum class InfoButtonType(val code: String) {
    /**
     * Codes are the analytics values sent when an info button is tapped.
     */
    AVERAGE_BALANCE("average-holding"),
    REBATES("rebates"),
    REBATES_CREDIT_CARD("rebates-credit-card")
}
