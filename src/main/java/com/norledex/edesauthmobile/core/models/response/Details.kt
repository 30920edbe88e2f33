/*
 * Holds a message plus English and French messages and titles, all nullable.
 */
package com.norledex.edesauthmobile.core.models.response

data class Details(
    val message: String?,
    val message_en: String?,
    val message_fr: String?,
    val title_en: String?,
    val title_fr: String?
)
