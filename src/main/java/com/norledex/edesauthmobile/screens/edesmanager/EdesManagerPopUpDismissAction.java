/*
 * Dismisses a manager pop-up by sending OnPopUpDismissed, with the UiError's active flag, to the
 * view model. Both switch branches do the same work, so kind does not change the outcome.
 */
package com.norledex.edesauthmobile.screens.edesmanager;

import com.norledex.edesauthmobile.data.UiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdesManagerPopUpDismissAction implements Function0 {

    public final int kind;

    public final EdesManagerViewModel viewModel;

    public final UiError uiError;

    /**
     * Any kind value leads to the same dismissal.
     */
    public EdesManagerPopUpDismissAction(EdesManagerViewModel viewModel, UiError uiError, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiError = uiError;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onUserInputEvent(new EdesManagerScreenUserEvent.OnPopUpDismissed(this.uiError.isActive()));
                return Unit.INSTANCE;
            default:
                this.viewModel.onUserInputEvent(new EdesManagerScreenUserEvent.OnPopUpDismissed(this.uiError.isActive()));
                return Unit.INSTANCE;
        }
    }
}
