/*
 * Restart lambda for the two principal-instruction composables, replaying the captured disposition
 * and changed mask. caseIndex 0 calls OtherInstructionsPrincipal; every other value calls
 * PrincipalByCheque.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.accounts.gic.data.model.Disposition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrincipalInstructionsContent implements Function2 {
    public final int caseIndex;
    public final Disposition disposition;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.caseIndex) {
            case 0:
                // ORing 1 into the saved mask sets its lowest bit before updateChangedFlags
                // rewrites it for the callee, e.g. a mask of 6 goes in as 7.
                GicBottomSheetsFragmentKt.OtherInstructionsPrincipal(this.disposition, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                GicBottomSheetsFragmentKt.PrincipalByCheque(this.disposition, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public PrincipalInstructionsContent(Disposition disposition, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.disposition = disposition;
        this.changedFlags = changedFlags;
    }
}
