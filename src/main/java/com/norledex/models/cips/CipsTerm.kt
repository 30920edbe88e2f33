/*
 * Holds three required term text labels and three nullable term components.
 */
package com.norledex.models.cips

data class CipsTerm(
    val termYearText: String,
    val termMonthText: String,
    val termDayText: String,
    val termDay: String?,
    val termMonth: String?,
    val termYear: String?,
)
