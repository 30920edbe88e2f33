/*
 * Wraps one of five manager-screen button handlers as a no-argument Kotlin function, so a single
 * class can serve several click targets. The kind field picks the branch in invoke. Four branches
 * send a user event to the view model and then pass an analytics event to the callback. Kind 3
 * instead passes ForcedErrorScreen.None to the callback and then cancels the flow.
 */
package com.norledex.edesauthmobile.screens.edesmanager;

import com.norledex.edesauthmobile.SysaTecAnalytics;
import com.norledex.edesauthmobile.data.ForcedErrorScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EdesManagerClickAction implements Function0 {

    // Selects which click handler this instance performs.
    public final int kind;

    public final EdesManagerViewModel viewModel;

    public final Function1 callback;

    /**
     * Kinds 0 to 2 choose sign-on, reset-password and register; any value outside 0 to 3 falls to
     * the default branch.
     */
    public EdesManagerClickAction(EdesManagerViewModel viewModel, Function1 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    /**
     * This overload fixes kind at 3, the cancel branch, so its callers never send a user event to
     * the view model.
     */
    public EdesManagerClickAction(Function1 callback, EdesManagerViewModel viewModel) {
        this.kind = 3;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EdesManagerScreenUserEvent.OnSignOnClicked onSignOnClicked = EdesManagerScreenUserEvent.OnSignOnClicked.INSTANCE;
                this.viewModel.onUserInputEvent(onSignOnClicked);
                this.callback.invoke(SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_SIGN_ON.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                EdesManagerScreenUserEvent.OnResetPasswordClicked onResetPasswordClicked = EdesManagerScreenUserEvent.OnResetPasswordClicked.INSTANCE;
                this.viewModel.onUserInputEvent(onResetPasswordClicked);
                this.callback.invoke(SysaTecAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                EdesManagerScreenUserEvent.OnRegisterClicked onRegisterClicked = EdesManagerScreenUserEvent.OnRegisterClicked.INSTANCE;
                this.viewModel.onUserInputEvent(onRegisterClicked);
                this.callback.invoke(SysaTecAnalytics.RegisterAnalytics.NOT_REGISTERED_START_REGISTRATION.INSTANCE);
                return Unit.INSTANCE;
            // Unlike the other branches, the callback runs first here: it receives
            // ForcedErrorScreen.None before cancelFlow runs.
            case 3:
                this.callback.invoke(ForcedErrorScreen.None.INSTANCE);
                this.viewModel.cancelFlow();
                return Unit.INSTANCE;
            // Sends the same OnRegisterClicked event as case 2 but reports the card-registration
            // analytics event instead of the plain registration one.
            default:
                EdesManagerScreenUserEvent.OnRegisterClicked onRegisterClicked2 = EdesManagerScreenUserEvent.OnRegisterClicked.INSTANCE;
                this.viewModel.onUserInputEvent(onRegisterClicked2);
                this.callback.invoke(SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_START_REGISTRATION.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
