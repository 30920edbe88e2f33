/*
 * Captures the arguments of a button-row composable so Compose can run the call again. The
 * constructor stores them, and invoke replays them into ButtonsRegular when variant is 0, or into
 * ButtonsExpanded for any other value. Both targets get the same flag, six callbacks and defaults
 * mask, in the same order.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsLambda implements Function2 {
    public final int variant;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function1 callback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    /**
     * This is the changed-bit mask captured at construction. invoke uses it instead of the changed
     * value it receives, which is only unboxed and discarded.
     */
    public final int changed;
    public final int defaults;

    public ButtonsLambda(boolean flag, Function0 firstAction, Function1 callback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: variant 0 draws ButtonsRegular, while 1, 2 or -1 all fall to the default branch
        // and draw ButtonsExpanded.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing 1 sets the lowest bit of the captured mask, so a captured 6 becomes 7
                // before updateChangedFlags adjusts it for the restarted call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EvvaVelPreLockDialogsKt.ButtonsRegular(this.flag, this.firstAction, this.callback, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer, changedFlags, this.defaults);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EvvaVelPreLockDialogsKt.ButtonsExpanded(this.flag, this.firstAction, this.callback, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer, changedFlags, this.defaults);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
