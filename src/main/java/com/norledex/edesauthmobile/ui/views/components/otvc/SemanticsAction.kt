/*
 * Adds a click action and a content description to a semantics receiver in one of two styles
 * picked by mode; each click handler runs onClick and returns true to report it handled.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

internal class SemanticsAction(
    private val label: String?,
    private val description: String,
    private val onClick: () -> Unit,
    private val mode: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                // Mode 0 uses label only as a switch: a non-null label sets the description.
                if (label != null) {
                    receiver.contentDescription = description
                }
                receiver.onClick {
                    onClick()
                    true
                }
            }
            else -> {
                receiver.onClick(label = null) {
                    onClick()
                    true
                }
                // In other modes the description is label joined directly before description, with
                // no separator.
                receiver.contentDescription = label + description
            }
        }
    }
}
