/*
 * Applies click semantics for accessibility services, with the instance itself acting as the
 * semantics lambda; kind decides whether a missing description is an error.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/** Semantics block: kind 0 sets the click action and description, any other kind also marks it as a button. */
class ContentDescriptionSemantics(
    val contentDescription: String?,
    val onClick: () -> Unit,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> with(receiver) {
                // Returning true tells Compose that the click action was handled.
                this.onClick { this@ContentDescriptionSemantics.onClick(); true }
                // Kind 0 requires a non-null description, and a null one throws
                // NullPointerException here.
                this.contentDescription = this@ContentDescriptionSemantics.contentDescription!!
            }
            else -> with(receiver) {
                this.onClick { this@ContentDescriptionSemantics.onClick(); true }
                role = Role.Button
                // Other kinds accept a null description, which orEmpty replaces with an empty one
                // instead of failing.
                this.contentDescription = this@ContentDescriptionSemantics.contentDescription.orEmpty()
            }
        }
    }
}
