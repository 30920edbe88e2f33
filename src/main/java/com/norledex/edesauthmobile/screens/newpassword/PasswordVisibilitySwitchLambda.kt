/*
 * Serves as one of two callbacks for the show-password switch, with the kind chosen at
 * construction. Kind 0 treats its argument as the switch's semantics receiver and gives it a
 * Switch role and an accessibility click action. Every other kind ignores its argument and sends
 * onEvent a request to flip the current password visibility.
 */
package com.norledex.edesauthmobile.screens.newpassword

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

// kind 0: semantics block of the show-password switch; otherwise: switch toggle callback
internal class PasswordVisibilitySwitchLambda(
    private val onEvent: (NewPasswordUserEvent) -> Unit,
    private val state: NewPasswordViewModel.PasswordScreenUiState,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // The unchecked cast throws ClassCastException if this instance is invoked with
                // anything other than a SemanticsPropertyReceiver.
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.role = Role.Switch
                // The accessibility click is handled by PasswordScreenClickAction, built with the
                // same onEvent, the same state and kind 0.
                semanticsPropertyReceiver.onClick(
                    action = PasswordScreenClickAction(this.onEvent, this.state, 0) as () -> Boolean
                )
            }

            else -> {
                // The event carries the negation of the current visibility, so isPasswordVisible
                // true sends OnShowPasswordSwitchClick(false).
                val onShowPasswordSwitchClick = NewPasswordUserEvent.OnShowPasswordSwitchClick(!state.isPasswordVisible)
                onEvent(onShowPasswordSwitchClick)
            }
        }
    }

}
