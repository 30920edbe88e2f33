/*
 * Groups the text sets for row titles, category headers and titles, alert details, glossary and
 * input help; any of these groups may be null.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val rowTitle: ContentStrings?,
    val categoryRowHeader: ContentStrings?,
    val categoryRowTitle: ContentStrings?,
    val alertDetailsDescription: ContentStrings?,
    val glossaryTitle: ContentStrings?,
    val glossaryContent: ContentStrings?,
    val glossaryAccessibility: ContentStrings?,
    val inputHelp: ContentStrings?
)
