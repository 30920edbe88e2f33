/*
 * Wraps a change to a boolean MutableState in a no-argument callback, with the variant chosen at
 * construction deciding the change. Many variants share a branch: some clear the flag and some set
 * it. Variant 0 passes false to a tablet confirmation screen accessor. Variant 1, the toggle list
 * and every unlisted number flip the current value. Writing the state notifies its Compose
 * readers, so each call can trigger recomposition.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Updates a boolean {@link MutableState}: clears it, sets it, toggles it or hands it to a
 * screen-specific setter, depending on {@code variant}.
 */
public final class FlagToggleAction implements Function0 {

    public final int variant;

    public final MutableState flagState;

    public FlagToggleAction(MutableState flagState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch ( variant ) {
            case 0:
                // Variant 0 does not write the state directly; it hands false to the tablet
                // confirmation screen's accessor together with the state.
                PayABillConfirmationTabletScreenKt._access$PayABillConfirmationTabletScreen$lambda$4(
                    this.flagState,
                    false
                );
                return Unit.INSTANCE;
            case 1:
                // Unboxing the stored value means the state must hold a non-null Boolean. A null
                // value would throw NullPointerException, and any other type would throw
                // ClassCastException.
                flagState.setValue( !(Boolean) flagState.getValue() );
                return Unit.INSTANCE;
            case 5:
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
            case 7:
            case 12:
            case 15:
            case 24:
            case 25:
            case 26:
            case 27: {
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10:
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
            case 21:
            case 23:
            case 16:
            case 11: {
                flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19:
                flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
            case 9:
            case 13:
            case 14:
            case 17:
            case 18:
            case 20:
            case 22:
            case 28:
            // Negative numbers and numbers above 28 also land here, so an unexpected variant
            // toggles rather than failing. The value is read before the write, so a stored true
            // becomes false.
            default: {
                boolean current = (Boolean) flagState.getValue();

                flagState.setValue( !current );
                return Unit.INSTANCE;
            }
        }
    }
}
