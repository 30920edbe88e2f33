/*
 * Lists the summary screen tabs, each with a lowercase text description.
 */
package com.norledex.daltetra.ui.navigation

enum class SummaryTabs(val description: String) {
    Transactions("transactions"),
    Plans("plans")
}
