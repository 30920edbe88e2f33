/*
 * Replays one of two composables on restart using a single class. Variant 0 reruns
 * CancelBillPaymentBottomSheet and any other value reruns AccountDisplayComponent. The six untyped
 * value fields are cast to that composable's parameter types only inside invoke. The stored
 * modifier, change mask and defaults mask are passed along with them.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.ui.screens.AccountDetailsComponentKt;
import com.norledex.composeui.utils.WindowSize;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SheetOrAccountDisplay implements Function2 {
    // 0 recomposes the cancel bottom sheet, anything else the account display component
    public final int variant;
    public final Modifier modifier;
    /**
     * For variant 0 the slots hold sheet state, window size, item list, dismiss callback, item
     * renderer and a Function2 content lambda. For any other variant they hold three Strings, a
     * BigDecimal and two more Strings.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final int changed;
    public final int defaults;

    /**
     * The constructor checks no types, so a value of the wrong class surfaces only as a
     * ClassCastException when invoke runs; null passes every cast.
     */
    public SheetOrAccountDisplay(Modifier modifier, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, Object sixthValue, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The lowest bit is set on the stored mask before updateChangedFlags so the
                // restarted sheet runs its body. defaults keeps defaulted parameters defaulted.
                CancelBillPaymentBottomSheetKt.CancelBillPaymentBottomSheet(this.modifier, (ModalBottomSheetState) this.firstValue, (WindowSize) this.secondValue, (List) this.thirdValue, (Function0) this.fourthValue, (Function4) this.fifthValue, (Function2) this.sixthValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Here the fourth slot must be a BigDecimal; it is the only non-String value among
                // the account display arguments.
                AccountDetailsComponentKt.AccountDisplayComponent(this.modifier, (String) this.firstValue, (String) this.secondValue, (String) this.thirdValue, (BigDecimal) this.fourthValue, (String) this.fifthValue, (String) this.sixthValue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
