/*
 * Turns a tap on the new-password screen into a NewPasswordUserEvent sent to the onEvent callback.
 * The event is built from the UI state captured when the action was created. Variant 0 toggles
 * password visibility and any other variant submits the two entered passwords.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordScreenClickAction implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    /**
     * This is a snapshot taken at construction, and invoke reads only this snapshot, never a newer
     * state.
     */
    public final NewPasswordViewModel.PasswordScreenUiState uiState;

    public PasswordScreenClickAction(Function1 function1, NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.uiState = passwordScreenUiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function1 function1 = this.onEvent;
                NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState = this.uiState;
                // Sends the inverse of the captured visibility; for example, if isPasswordVisible
                // was true, the event carries false. This branch returns Boolean.TRUE while the
                // other branch returns Unit.
                function1.invoke(new NewPasswordUserEvent.OnShowPasswordSwitchClick(!passwordScreenUiState.isPasswordVisible()));
                return Boolean.TRUE;
            }
            default: {
                NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState = this.uiState;
                // Sends the initial and re-entered passwords exactly as they are held in the
                // captured state, with no checking here.
                this.onEvent.invoke(new NewPasswordUserEvent.OnContinueClick(passwordScreenUiState.getInitialPassword(), passwordScreenUiState.getReEnteredPassword()));
                return Unit.INSTANCE;
            }
        }
    }
}
