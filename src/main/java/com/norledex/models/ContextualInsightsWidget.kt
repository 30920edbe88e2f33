/*
 * Holds insights widget state; isMxRegistered is required, and the rest default to null or an
 * empty list.
 */
package com.norledex.models

data class ContextualInsightsWidget(
    val isMxRegistered: Boolean,
    val widgetState: ContextualInsightsWidgetState? = null,
    val widgetUrl: String? = null,
    val preOptInInsights: List<Insights> = listOf(),
    val transitionInsight: Insights? = null,
    )
