/*
 * Sets a fixed content description on a Compose semantics receiver, storing the string once and
 * assigning it on every invoke.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSemantics(private val contentDesc: String) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDesc
    }
}
