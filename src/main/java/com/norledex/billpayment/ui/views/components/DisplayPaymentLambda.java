/*
 * Keeps the arguments of a DisplayPaymentComponent call so Compose can call it again when the
 * scope is recomposed: an account, payee, payment, an int state and two footer-button flags. The
 * Function2 entry point unboxes the flags and delegates to the typed invoke, which forwards every
 * field unchanged.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.data.model.Payment;
import com.norledex.ebanking.models.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayPaymentLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Account $account;
    public final boolean $firstFooterButtonEnabled;
    public final Payee $payee;
    public final Payment $payment;
    public final boolean $secondFooterButtonEnabled;
    public final int $state;

    public DisplayPaymentLambda(Account $account, Payee $payee, Payment $payment, int $state, boolean $firstFooterButtonEnabled, boolean $secondFooterButtonEnabled, int $$changed, int $$changed1) {
        this.$account = $account;
        this.$payee = $payee;
        this.$payment = $payment;
        this.$state = $state;
        this.$firstFooterButtonEnabled = $firstFooterButtonEnabled;
        this.$secondFooterButtonEnabled = $secondFooterButtonEnabled;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only $$changed is adjusted: its lowest bit is set and it goes through
        // updateChangedFlags, while $$changed1 is passed as stored. The int i given to invoke is
        // not used.
        DisplayPaymentComponentKt.DisplayPaymentComponent(this.$account, this.$payee, this.$payment, this.$state, this.$firstFooterButtonEnabled, this.$secondFooterButtonEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
    }
}
