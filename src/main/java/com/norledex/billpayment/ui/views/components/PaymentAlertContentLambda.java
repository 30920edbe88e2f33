/*
 * Restarts one of three alert or error composables that each take three Function0 callbacks and a
 * text string, so Compose can rerun that call alone with the captured values. kind 0 leads to the
 * phone verification alert, kind 1 to the tablet one, and any other value to
 * TransferFundsErrorScreen, which takes the text last rather than second. Each branch unboxes its
 * changedArg without using it and forces recomposition by setting bit 0 of the stored flags.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.transferfunds.ui.screen.TransferFundsErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentAlertContentLambda implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int kind;
    public final Function0 primaryAction;
    public final String text;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final int changed;

    /**
     * kind comes from the caller; only 0 and 1 reach the verification alerts, and every other
     * value reaches the error screen.
     */
    public PaymentAlertContentLambda(Function0 primaryAction, String text, Function0 secondaryAction, Function0 tertiaryAction, int changed, int kind) {
        this.primaryAction = primaryAction;
        this.kind = kind;
        this.text = text;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        int updateChangedFlags2;
        Unit unit;
        int updateChangedFlags3;
        // The branches repeat the same composer cast and flag update; they differ only in the
        // target called and its argument order.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order here matches this constructor's order: primary action, text,
                // secondary action, tertiary action.
                PhonePaymentVerficationAlertKt.PayASingleBillPhoneViewVerificationAlert(this.primaryAction, this.text, this.secondaryAction, this.tertiaryAction, composer, updateChangedFlags3);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabletSinglePaymentVerficationAlertKt.TabletSinglePaymentVerificationAlert(this.primaryAction, this.text, this.secondaryAction, this.tertiaryAction, composer2, updateChangedFlags2);
                unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For this screen the text goes in the last slot, after the three callbacks.
                TransferFundsErrorScreenKt.TransferFundsErrorScreen(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.text, composer3, updateChangedFlags);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * Always sets kind 2, so this constructor, whose argument order matches
     * TransferFundsErrorScreen, reruns that screen.
     */
    public PaymentAlertContentLambda(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, String text, int changed) {
        this.kind = 2;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.text = text;
        this.changed = changed;
    }
}
