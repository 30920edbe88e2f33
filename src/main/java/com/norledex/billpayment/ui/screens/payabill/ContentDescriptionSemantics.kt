/*
 * Semantics lambda that sets one fixed accessibility content description on the node it is applied
 * to.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSemantics(private val contentDesc: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDesc
    }
}
