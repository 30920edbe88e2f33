/*
 * Holds a Category list and an Int alertsOn; not annotated with @JsonClass.
 */
package com.norledex.network.model

data class AlertSpendCategoryInfo(
    val categoryList: List<Category>,
    val alertsOn: Int,
)
