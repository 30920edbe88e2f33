/*
 * Lists alert categories, each with its deep-link code. Lookup scans every value for an exact,
 * case-sensitive match and returns null when none matches.
 */
package com.norledex.network.model

enum class AlertCategories(
    val deeplinkCategoryCode: String
) {
    Fraud("fraud"),
    Transaction("transaction"),
    Reminder("reminder"),
    Balance("balance"),
    Insights("insights"),
    Ignite("planAndInsights");

    companion object {
        fun findByDeepLinkCategoryCode(code: String): AlertCategories? {
            return values().find { it.deeplinkCategoryCode == code }
        }
    }
}
