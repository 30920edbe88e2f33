/*
 * Lists four overlay routes; routeName is a var, so any reassignment is shared app-wide.
 */
package com.norledex.accounts.gic.data.model

enum class GicOverlayRoute(var routeName: String = "") {
    INTEREST_RATE("InterestRate"),
    VIEW_MATURITY_DETAILS("View maturity details"),
    CERTIFICATES("Certificates"),
    SEARCH_OPTIONS_TABLET("Search Options")
}
