package com.norledex.profile.ui.profilescreen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

/**
 * Variant 0 sets the content description; every other variant, not only 1, takes the button path.
 */
class SemanticsDescriptionAction(
    val description: String,
    val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        when (variant) {
            // Replaces the semantics with the description, unless it is blank
            0 -> {
                // A blank description writes nothing, so the node keeps any description it already
                // has instead of announcing empty text.
                if (description.isNotBlank()) {
                    it.contentDescription = description
                }
            }
            // Announces the description as the state of a button
            else -> {
                it.stateDescription = description
                it.role = Role.Button
            }
        }
    }
}
