/*
 * Adapts one of three targets to a single (Any?) -> Unit callback, with variant choosing the
 * behaviour: 0 calls an EditEvents callback, 1 sends each EditEvents case to its
 * MyProfileViewModel click handler, and any other number sets a Boolean MutableState. The target
 * and value must have the types the variant expects, or the unchecked casts throw at call time.
 */
package com.norledex.profile.ui.profilescreen

import androidx.compose.runtime.MutableState
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel

class EditEventHandler(
    val target: Any,
    val variant: Int,
    ) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Every variant other than 0 and 1, such as 2 or -1, takes the else branch.
        when (variant) {
            // Forwards the edit event to the wrapped callback
            0 -> {
                (target as (EditEvents) -> Unit).invoke(value as EditEvents)
            }
            // Routes the edit event to the matching view model action
            1 -> {
                val viewModel = target as MyProfileViewModel
                // A null value fails this cast and throws.
                when (value as EditEvents) {
                    EditEvents.Address -> {
                        viewModel.onUpdateAddressClicked()
                    }
                    EditEvents.PhoneNumber -> {
                        viewModel.onUpdatePhoneNumberClicked()
                    }
                    EditEvents.Email -> {
                        viewModel.onUpdateEmailClicked()
                    }
                    EditEvents.Occupation -> {
                        viewModel.onUpdateOccupationClicked()
                    }
                }
            }
            // Stores the new flag in the wrapped state
            else -> {
                (target as MutableState<Boolean>).value = value as Boolean
            }
        }
    }
}
