/*
 * Captures the arguments of one of three composable calls so that Compose can replay it on
 * recomposition. Each constructor fixes type to 0, 1 or 2 and stores its arguments in shared
 * fields; payee, first and second are typed as Object. invoke(Composer, int) switches on type and
 * casts those fields back, so each field's real type depends on which constructor built the
 * object. Every variant sends $$changed with its lowest bit set through updateChangedFlags and
 * passes $$changed1 as stored.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.InvestmentValueKt;
import com.norledex.billpayment.data.model.Payee;
import com.norledex.home.ui.FooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for PayeeListDisplay (0), Footer (1) or InvestmentValue.
public final class ComponentSwitchLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Modifier $modifier;
    /**
     * Holds the account string for type 0, the second action for type 1, and the first string for
     * type 2.
     */
    public final Object first;
    public final Object second;
    public final boolean firstEnabled;
    /**
     * Despite its name, holds a Payee only for type 0; type 1 stores its first action here, and
     * type 2 stores its third string.
     */
    public final Object payee;
    public final boolean secondEnabled;
    public final int type;

    public ComponentSwitchLambda(Payee payee, Modifier modifier, boolean firstEnabled, String account, String amount, boolean secondEnabled, int $$changed, int $$changed1) {
        this.type = 0;
        this.payee = payee;
        this.$modifier = modifier;
        this.firstEnabled = firstEnabled;
        this.first = account;
        this.second = amount;
        this.secondEnabled = secondEnabled;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // All three branches are identical, so the switch only unboxes the flags and returns Unit.
        // The Integer cast throws if any other boxed type arrives.
        switch (this.type) {
            case 0:
                invoke((Composer) composerArg, ((Integer) changedArg).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) composerArg, ((Integer) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composerArg, ((Integer) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        switch (this.type) {
            case 0:
                PayeeListComponentKt.PayeeListDisplay((Payee) this.payee, this.$modifier, this.firstEnabled, (String) this.first, (String) this.second, this.secondEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
            case 1:
                // The actions come back in constructor order: payee holds firstAction, first holds
                // secondAction and second holds thirdAction.
                FooterKt.Footer(this.$modifier, this.firstEnabled, (Function0) this.payee, (Function0) this.first, this.secondEnabled, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
            default:
                // InvestmentValue receives the strings as first, second, then payee, which matches
                // the parameter order of the type 2 constructor.
                InvestmentValueKt.InvestmentValue(this.$modifier, (String) this.first, (String) this.second, (String) this.payee, this.firstEnabled, this.secondEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
        }
    }

    public ComponentSwitchLambda(Modifier $modifier, boolean firstEnabled, Function0<Unit> firstAction, Function0<Unit> secondAction, boolean secondEnabled, Function0<Unit> thirdAction, int $$changed, int $$changed1) {
        this.type = 1;
        this.$modifier = $modifier;
        this.firstEnabled = firstEnabled;
        this.payee = firstAction;
        this.first = secondAction;
        this.secondEnabled = secondEnabled;
        this.second = thirdAction;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    public ComponentSwitchLambda(Modifier $modifier, String first, String second, String payee, boolean firstEnabled, boolean secondEnabled, int $$changed, int $$changed1) {
        this.type = 2;
        this.$modifier = $modifier;
        this.first = first;
        this.second = second;
        this.payee = payee;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
}
