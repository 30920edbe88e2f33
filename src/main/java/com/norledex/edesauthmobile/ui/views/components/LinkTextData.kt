/*
 * Describes one card link with its click id, shown text and spoken text, which defaults to the
 * shown text.
 */
package com.norledex.edesauthmobile.ui.views.components

import com.norledex.edesauthmobile.common.StringResource

data class LinkTextData(
    val id: Int,
    val text: StringResource,
    val accessibilityText: StringResource = text
)
