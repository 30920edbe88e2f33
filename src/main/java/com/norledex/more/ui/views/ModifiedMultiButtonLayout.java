/*
 * Restart callback that re-invokes a multiple-button section composable with the stored modifier,
 * list and flags. Kind 0 selects the mobile section and any other value the tablet one.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedMultiButtonLayout implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List list;
    public final int flags;

    public ModifiedMultiButtonLayout(Modifier modifier, List list, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.list = list;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // ORing 1 sets bit 0 of the stored flags so the re-run is forced and not skipped,
                // e.g. flags 6 become 7; updateChangedFlags then adapts them for the restart.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CIBCRewardsMobileViewKt.MobileMultipleButtonSection(this.modifier, this.list, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Tablet branch: identical flag handling, different target composable.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CIBCRewardsTabletViewKt.TabletMultipleButtonSection(this.modifier, this.list, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
