/*
 * Replays a call to AgreementControls using two flags, a callback and a changed value captured at
 * construction, so it can redraw the controls when handed only a Composer.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ElectronicAccessAgreementScreenUpdate implements Function2 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function1 callback;
    public final int changed;

    public ElectronicAccessAgreementScreenUpdate(boolean z, boolean z2, Function1 function1, int i) {
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming integer is unboxed but ignored; only the stored changed value, with its
        // lowest bit set, is passed through updateChangedFlags.
        ElectronicAccessAgreementScreenKt.AgreementControls(this.primaryFlag, this.secondaryFlag, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
