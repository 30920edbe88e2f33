/*
 * Wraps a view model action as a no-argument function chosen by kind. Kind 0 silently restarts the
 * session. Kind 1 sets LOGIN as the flow to start and then cancels the current flow. Any other
 * value only cancels the flow.
 */
package com.norledex.edesauthmobile.screens.edesmanager;

import com.norledex.edesauthmobile.core.models.request.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdesManagerRestartAction implements Function0 {

    // Selects which action this instance performs.
    public final int kind;

    public final EdesManagerViewModel viewModel;

    public EdesManagerRestartAction(EdesManagerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.silentlyRestartSession();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setStartFlowOf(FlowName.LOGIN.getValue());
                this.viewModel.cancelFlow();
                return Unit.INSTANCE;
            default:
                this.viewModel.cancelFlow();
                return Unit.INSTANCE;
        }
    }
}
