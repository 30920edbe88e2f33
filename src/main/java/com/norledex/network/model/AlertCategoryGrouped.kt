/*
 * Groups alerts under one category, with optional metadata that defaults to null.
 */
package com.norledex.network.model

data class AlertCategoryGrouped(
    val alertCategory: AlertCategories,
    val groupedAlerts: List<GroupedAlerts>,
    val alertMetaData: Meta? = null
)
