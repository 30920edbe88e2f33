/*
 * Handles going back from a manager pop-up. Every branch first reports OnPopUpDismissed to the
 * view model, carrying whether the UiError is still active. It then passes the callback an
 * analytics event chosen by kind. The branches differ only in that event.
 */
package com.norledex.edesauthmobile.screens.edesmanager;

import com.norledex.edesauthmobile.SysaTecAnalytics;
import com.norledex.edesauthmobile.data.UiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EdesManagerPopUpBackAction implements Function0 {

    // Selects which analytics event is reported after dismissing the pop-up.
    public final int kind;

    public final EdesManagerViewModel viewModel;

    public final UiError uiError;

    public final Function1 callback;

    /**
     * Kinds 0, 1 and 2 select the not-registered, already-registered and not-registered-card back
     * events; any other value reports the password-reset back event.
     */
    public EdesManagerPopUpBackAction(EdesManagerViewModel viewModel, UiError uiError, Function1 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiError = uiError;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is updated before analytics, so the dismissal has already taken
                // effect even if the callback throws.
                this.viewModel.onUserInputEvent(new EdesManagerScreenUserEvent.OnPopUpDismissed(this.uiError.isActive()));
                this.callback.invoke(SysaTecAnalytics.RegisterAnalytics.NOT_REGISTERED_GO_BACK.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onUserInputEvent(new EdesManagerScreenUserEvent.OnPopUpDismissed(this.uiError.isActive()));
                this.callback.invoke(SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onUserInputEvent(new EdesManagerScreenUserEvent.OnPopUpDismissed(this.uiError.isActive()));
                this.callback.invoke(SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onUserInputEvent(new EdesManagerScreenUserEvent.OnPopUpDismissed(this.uiError.isActive()));
                this.callback.invoke(SysaTecAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED_GO_BACK.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
