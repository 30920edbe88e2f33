/*
 * Sign-on click callback that sends two events to $onEvent in order: first a plain sign-on click,
 * then a biometric sign-on request carrying the card selected in the captured state.
 */
package com.norledex.edesauthmobile.screens.login;

import com.norledex.edesauthmobile.SysaTecEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignOnClickAction implements Function0<Unit> {
    public final int kind;
    public final Function1 $onEvent;
    public final LoginViewModel.LoginScreenUiState $state;

    public SignOnClickAction(Function1 function1, LoginViewModel.LoginScreenUiState loginScreenUiState, int i) {
        this.kind = i;
        this.$onEvent = function1;
        // $state is fixed at construction, so every click reads the selected card from this same
        // state object.
        this.$state = loginScreenUiState;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.$onEvent;
                function1.invoke(SysaTecEvent.LoginScreenEvent.OnSignOnClickEvent.INSTANCE);
                function1.invoke(new SysaTecEvent.LoginScreenEvent.OnBiometricSignOn(this.$state.getSelectedCard()));
                return Unit.INSTANCE;
            // The default branch sends the same two events in the same order as kind 0.
            default:
                Function1 function12 = this.$onEvent;
                function12.invoke(SysaTecEvent.LoginScreenEvent.OnSignOnClickEvent.INSTANCE);
                function12.invoke(new SysaTecEvent.LoginScreenEvent.OnBiometricSignOn(this.$state.getSelectedCard()));
                return Unit.INSTANCE;
        }
    }
}
