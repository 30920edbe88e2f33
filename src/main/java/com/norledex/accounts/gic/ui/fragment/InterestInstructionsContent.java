/*
 * Restart lambda that re-invokes one of two interest-instruction composables with the disposition
 * and interest flag it captured. caseIndex 0 selects OtherInstructionsInterest; any other value,
 * e.g. 1 or 7, selects InterestByCheque.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.accounts.gic.data.model.Disposition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterestInstructionsContent implements Function2 {
    public final int caseIndex;
    public final Disposition disposition;
    public final boolean showInterest;
    /**
     * Changed mask saved from the original call; bit 0 is set before it is passed back, e.g. 4
     * becomes 5, and updateChangedFlags then adjusts it for the runtime.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 is singled out; negative and larger indexes all take the default branch.
        switch (this.caseIndex) {
            case 0:
                GicBottomSheetsFragmentKt.OtherInstructionsInterest(this.disposition, this.showInterest, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                GicBottomSheetsFragmentKt.InterestByCheque(this.disposition, this.showInterest, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public InterestInstructionsContent(Disposition disposition, boolean showInterest, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.disposition = disposition;
        this.showInterest = showInterest;
        this.changedFlags = changedFlags;
    }
}
