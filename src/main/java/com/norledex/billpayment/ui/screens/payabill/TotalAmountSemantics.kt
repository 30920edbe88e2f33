/*
 * Supplies a semantics block that sets a node's content description to the given total amount
 * text.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class TotalAmountSemantics(
    private val totalAmountContentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Accessibility services read this text for the column it is applied to.
        semantics.contentDescription = totalAmountContentDescription
    }
}
