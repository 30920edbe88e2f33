/*
 * Holds the title, description and ordered links that InfoCard draws.
 */
package com.norledex.edesauthmobile.ui.views.components

import com.norledex.edesauthmobile.common.StringResource

internal data class InfoCardData(
    val title: StringResource,
    val description: StringResource,
    val linkTexts: List<LinkTextData>
)
