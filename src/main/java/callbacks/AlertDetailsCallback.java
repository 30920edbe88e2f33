package callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.norledex.alerts.ui.AlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action of the alert details screen (kind 4): with unsaved edits it opens the leave-without-
 * saving dialog through the shown flag, otherwise it leaves the screen by the first callback.
 */
public final class AlertDetailsCallback implements Function0<Unit> {

    public final State state;
    public final MutableState showLeaveDialog;
    public final AlertsViewModel viewModel;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final int kind;

    public AlertDetailsCallback(State state, MutableState showLeaveDialog, AlertsViewModel viewModel,
            Function0 firstCallback, Function0 secondCallback, int kind) {
        this.state = state;
        this.showLeaveDialog = showLeaveDialog;
        this.viewModel = viewModel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (((AlertsViewModel.AlertsState) state.getValue()).getDetailsChanged()) {
            showLeaveDialog.setValue(true);
        } else {
            firstCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
