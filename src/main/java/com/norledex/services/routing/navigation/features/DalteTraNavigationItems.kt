/*
 * Defines the destinations of the "daltetra" domain as a sealed hierarchy, with one subtype per
 * screen and each path fixed in the constructor. Summary is the only item that carries data. Its
 * createPath turns its three fields into query parameters, and parseSummaryDeeplink builds a
 * Summary back from such a link.
 */
package com.norledex.services.routing.navigation.features

import com.norledex.services.routing.navigation.NavigationItem
import com.norledex.services.utilities.buildQueryString
import com.norledex.services.utilities.parseQueryString

sealed class DalteTraNavigationItems(override val path: String) : NavigationItem() {

    override val domain: String
        get() = "daltetra"

    /**
     * Navigation item for the installment payments summary.
     * @param accountId the id of the account
     * @param fitId the fitId of the installment payment
     * @param tab the tab to show, "transactions" by default
     */
    data class Summary(
        val accountId: String = "",
        val fitId: String = "",
        val tab: String = "transactions"
    ) : DalteTraNavigationItems(
        "",
    ) {
        override fun createPath(): String {
            // Summary's path is empty, so the result is whatever buildQueryString makes from an
            // empty base plus the accountId, fitId and tab pairs.
            return path.buildQueryString(
                "accountId" to accountId,
                "fitId" to fitId,
                "tab" to tab)
        }
    }

    data object PlanDetails : DalteTraNavigationItems("plandetails") {
        override fun createPath(): String {
            return path
        }

        override fun toString(): String {
            return "PlanDetails"
        }
    }

    /**
     * CancelConfirmation, Options and OptionsConfirmation do not override createPath, so they keep
     * the behaviour inherited from NavigationItem.
     */
    data object CancelConfirmation : DalteTraNavigationItems(
        " /details/cancelled",
    ) {
        override fun toString(): String {
            return "CancelConfirmation"
        }
    }

    data object Options : DalteTraNavigationItems(
        "options",
    ) {
        override fun toString(): String {
            return "Options"
        }
    }

    data object OptionsConfirmation : DalteTraNavigationItems(
        "options/complete",
    ) {
        override fun toString(): String {
            return "OptionsConfirmation"
        }
    }

    companion object {
        /**
         * Only the first value of each parameter is used. A missing key becomes an empty string,
         * so a link with no tab gives tab "" rather than the constructor default "transactions".
         */
        fun parseSummaryDeeplink(deeplink: String): Summary {
            val queryParameters = deeplink.parseQueryString()
            val accountId = queryParameters["accountId"]?.firstOrNull() ?: ""
            val fitId = queryParameters["fitId"]?.firstOrNull() ?: ""
            val tab = queryParameters["tab"]?.firstOrNull() ?: ""
            return Summary(accountId, fitId, tab)
        }
    }
}
