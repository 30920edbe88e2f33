/*
 * Writes to one Compose MutableState each time it is invoked, with a selector fixed at
 * construction choosing the write. Cases 0–3, 17–19 and 25 flip a Boolean. Cases 12, 21 and 23 set
 * true. Cases 8, 9 and 24 clear a String to "". The other listed cases and the default set false.
 * Every branch returns Unit, so it can stand where a Kotlin no-argument lambda is expected.
 */
package app.compose.state;

import androidx.compose.runtime.MutableState;

import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * Chooses the branch in invoke. Values outside 0–28 behave like the default and set false.
     */
    public final int param;
    /**
     * For toggle selectors the state must hold a non-null Boolean. Otherwise the cast throws
     * ClassCastException, or unboxing throws NullPointerException.
     */
    public final MutableState state;

    public StateSetterAction(MutableState state, int param) {
        this.param = param;
        this.state = state;
    }

    @Override
    public Object invoke() {
        MutableState state = this.state;
        switch (this.param) {
            case 0:
                // Reads then writes, so a true state becomes false and the next invoke makes it
                // true again.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 1:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 2:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 3:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 4:
                state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                // This overwrites the state with an empty String, so the state here is expected to
                // hold text, not a Boolean.
                state.setValue("");
                return Unit.INSTANCE;
            case 9:
                state.setValue("");
                return Unit.INSTANCE;
            case 10:
                {
                    int stable = AccountsTiersLandingActivity.$stable;
                    state.setValue(false);
                    return Unit.INSTANCE;
                }
            case 11:
                state.setValue(false);
                return Unit.INSTANCE;
            case 12:
                // One of only three selectors that set true rather than false.
                state.setValue(true);
                return Unit.INSTANCE;
            case 13:
                state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 18:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 19:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 20:
                state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                state.setValue(true);
                return Unit.INSTANCE;
            case 22:
                state.setValue(false);
                return Unit.INSTANCE;
            case 23:
                state.setValue(true);
                return Unit.INSTANCE;
            case 24:
                state.setValue("");
                return Unit.INSTANCE;
            case 25:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 26:
                state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                state.setValue(false);
                return Unit.INSTANCE;
            case 28:
                state.setValue(false);
                return Unit.INSTANCE;
            // Catches any param not listed above, for example -1 or 29, and sets false.
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
