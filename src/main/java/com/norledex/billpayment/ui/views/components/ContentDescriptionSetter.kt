/*
 * Supplies a semantics block that sets a node's content description to the given text when
 * sourceText is non-null, and to an empty string when sourceText is null. Every caseIndex runs the
 * same code.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter(
    private val caseIndex: Int,
    private val contentDescription: String,
    private val sourceText: CharSequence?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val semantics = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // sourceText?.toString() is null only when sourceText itself is null, because
                // toString returns a non-null String.
                semantics.contentDescription = if (sourceText?.toString() != null) {
                    contentDescription
                } else {
                    ""
                }
                kotlin.Unit
            }
            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = if (sourceText?.toString() != null) {
                    contentDescription
                } else {
                    ""
                }
                kotlin.Unit
            }
        }
    }
}
