/*
 * Restart lambda that replays one of two principle-sheet composables with a captured disposition
 * and item list. caseIndex 0 calls PrincipleToBeDeposited; any other value calls
 * IncreaseAmountNotNull.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.accounts.gic.data.model.Disposition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrincipleSheetContent implements Function2 {
    public final int caseIndex;
    public final Disposition disposition;
    /**
     * Passed as-is to whichever composable runs; its element type is not checked here.
     */
    public final List items;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is prepared once for whichever branch runs: bit 0 is set, e.g. 2 becomes 3, and
        // the result goes through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.caseIndex) {
            case 0:
                GicBottomSheetsFragmentKt.PrincipleToBeDeposited(this.disposition, this.items, composer, flags);
                return Unit.INSTANCE;
            default:
                GicBottomSheetsFragmentKt.IncreaseAmountNotNull(this.disposition, this.items, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public PrincipleSheetContent(Disposition disposition, List list, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.disposition = disposition;
        this.items = list;
        this.changedFlags = changedFlags;
    }
}
