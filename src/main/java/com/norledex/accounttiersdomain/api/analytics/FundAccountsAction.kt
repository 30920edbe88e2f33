package com.norledex.accounttiersdomain.api.analytics

/**
 * List of Actions on the Fund your Accounts Page
 */
enum class FundAccountsAction(val code: String) {
    /**
     * Codes are the analytics values for each option on the fund accounts page.
     */
    REQUEST_MONEY("request-money"),
    TALVOLOR("talvolor"),
    VOID_CHECK("void-cheque-direct-deposit"),
    TRANSFER_FUNDS("transfer-funds"),
    VIEW_ACCOUNTS("view-accounts"),
    CANCEL("cancel"),
}
