/*
 * Chooses the content description for a node from whether accessibility text was supplied.
 */
package com.norledex.billpayment.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class AccountDisplaySemanticsContentDescription(
    private val accessibilityText: CharSequence?,
    private val contentDesc: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The content description is only exposed when accessibility text is present.
        semantics.contentDescription = if (accessibilityText?.toString() != null) {
            contentDesc
        } else {
            ""
        }
    }
}
