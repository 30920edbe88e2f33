/*
 * Replays one of four detail composables with a modifier, three strings and two change masks
 * captured at construction. $type picks the target: 0 gives PayeeDetailsComponent, 1 gives
 * PresentmentsComponent, 2 gives DetailRowWithTitleSubtitleValue, and any other value gives
 * VerifyInfoComponent. The first constructor takes $type explicitly; the second fixes it at 1 and
 * takes the modifier last.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.systemaccess.verifyme.tools.components.VerifyInfoComponentKt;
import com.norledex.digitalpresentment.ui.components.PresentmentsComponentKt;
import com.norledex.daltetra.ui.components.DetailRowWithTitleSubtitleValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several detail components, chosen by $type.
public final class DetailComponentLambda implements Function2 {
    public final int $type;
    public final int $$changed;
    public final int $$changed1;
    public final String $account;
    public final String $amount;
    public final Modifier $modifier;
    public final String $payeeName;

    public DetailComponentLambda(Modifier $modifier, String $payeeName, String $account, String $amount, int $$changed, int $$changed1, int $type) {
        this.$type = $type;
        this.$modifier = $modifier;
        this.$payeeName = $payeeName;
        this.$account = $account;
        this.$amount = $amount;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * The argument order matches PresentmentsComponent, which takes the modifier after the
     * strings, and invoke keeps that order for type 1.
     */
    public DetailComponentLambda(String $payeeName, String $account, String $amount, Modifier $modifier, int $$changed, int $$changed1) {
        this.$type = 1;
        this.$payeeName = $payeeName;
        this.$account = $account;
        this.$amount = $amount;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed from Integer; any other type fails with
        // ClassCastException.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is unused. $$changed gets its lowest bit set and goes through
     * updateChangedFlags, while $$changed1 is forwarded as is; for example, a $$changed of 0 is
     * sent as updateChangedFlags(1).
     */
    public final void invoke(Composer composer, int i) {
        switch (this.$type) {
            case 0:
                PayeeDetailsComponentKt.PayeeDetailsComponent(this.$modifier, this.$payeeName, this.$account, this.$amount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
            case 1:
                // Only this branch passes the modifier after the three strings.
                PresentmentsComponentKt.PresentmentsComponent(this.$payeeName, this.$account, this.$amount, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
            case 2:
                DetailRowWithTitleSubtitleValueKt.DetailRowWithTitleSubtitleValue(this.$modifier, this.$payeeName, this.$account, this.$amount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
            default:
                VerifyInfoComponentKt.VerifyInfoComponent(this.$modifier, this.$payeeName, this.$account, this.$amount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return;
        }
    }
}
