/*
 * Replays one of two verification alert composables when Compose restarts them; which one depends
 * on the constructor that built the instance. Both constructors store the same title, message,
 * three actions, flag word and defaults mask. They differ only in argument order, which picks the
 * overload and sets kind.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationAlertLambda implements Function2 {
    /**
     * Set by the constructor: 0 for the verification alert, 1 for the layout validation. invoke
     * sends any value other than 0 to the layout validation.
     */
    public final int kind;
    public final Function0 primaryAction;
    public final String title;
    public final String message;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final int changed;
    public final int defaults;

    // Recomposes TransferFundLayoutValidation.
    public VerificationAlertLambda(String title, String message, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed, int defaults) {
        this.kind = 1;
        this.title = title;
        this.message = message;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Recomposes TransferFundsVerificationAlert.
    public VerificationAlertLambda(Function0 primaryAction, String title, String message, Function0 secondaryAction, Function0 tertiaryAction, int changed, int defaults) {
        this.kind = 0;
        this.primaryAction = primaryAction;
        this.title = title;
        this.message = message;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch discards the incoming flags and calls its composable with the stored values.
        // It sets bit 0 of the saved flags so the restarted call runs instead of skipping, and
        // passes the defaults mask unchanged.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransferFundsFormScreenKt.TransferFundsVerificationAlert(this.primaryAction, this.title, this.message, this.secondaryAction, this.tertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Argument order here follows the title-first signature of
                // TransferFundLayoutValidation.
                TransferFundsFormTabletPortraitScreenKt.TransferFundLayoutValidation(this.title, this.message, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
