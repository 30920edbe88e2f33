/*
 * Zero-argument callback that updates one Boolean MutableState, with an integer kind choosing how.
 * It can set the state to false, set it to true, write false through screen-level functions, or
 * flip the current value. Each instance is bound to one state and one kind at construction and
 * returns Unit.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.runtime.MutableState;

import com.norledex.welcome.components.ExpandablePreferenceCategoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public FlagToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 3, 4 and 7 write false and kinds 6, 8, 9 and 10 write true directly, while
        // kinds 1, 2 and 5 go through screen-level functions instead of setValue.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Writes false through the exchange-rate screen's accessor rather than through
                // setValue.
                TransferFundsExchangeRateScreenKt._access$TransferFundsExchangeRateScreen$lambda$3(this.state, false);
                return Unit.INSTANCE;
            case 2:
                TransferFundsScreenKt.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState = this.state;
                // Reads the current value through one accessor and writes its negation through
                // another, so true becomes false and false becomes true.
                ExpandablePreferenceCategoryKt._access$ExpandablePreferenceCategory__zuB_KE$lambda$4(mutableState, !ExpandablePreferenceCategoryKt._access$ExpandablePreferenceCategory__zuB_KE$lambda$3(mutableState));
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Any kind below 0 or above 10 flips the value; for example, true becomes false.
                // The cast expects the state to hold a non-null Boolean.
                MutableState toggledState = this.state;
                toggledState.setValue(!((Boolean) toggledState.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
