package app.compose.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dropdown item click handlers: report the selected index and update the expanded state.
 */
public final class ClickHandlerLambda implements Function0 {
    public final int variant;
    public final Function1 state;
    public final int onSelect;
    public final MutableState value;

    /**
     * The int is boxed on each click, so the listener always receives the same index fixed at
     * construction.
     */
    public ClickHandlerLambda(Function1 function1, int i, MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = function1;
        this.onSelect = i;
        this.value = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Toggle the expanded flag, then report the selection.
                    MutableState value = this.value;
                    value.setValue(!((Boolean) value.getValue()));
                    Integer selected = onSelect;
                    // The listener runs after the toggle here but before the collapse in the other
                    // variant; code in the listener that reads the expanded state sees different
                    // values in the two cases.
                    state.invoke(selected);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Report the selection, then collapse the dropdown.
                    Integer selected = onSelect;
                    state.invoke(selected);
                    // Always writes false, so the dropdown closes after every selection, even when
                    // the same item is chosen twice.
                    this.value.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
