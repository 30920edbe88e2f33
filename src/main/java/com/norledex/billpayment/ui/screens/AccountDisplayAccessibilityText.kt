/*
 * Holds one fixed string and, when run as a semantics block, sets it as the node's content
 * description for accessibility services.
 */
package com.norledex.billpayment.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class AccountDisplayAccessibilityText(
    private val accessibilityText: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = accessibilityText
    }
}
