/*
 * Restart callback for the single-button layout: it holds rewards data, an action and change
 * flags, and it calls the mobile layout composable when kind is 0 and the tablet one for any other
 * value.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.more.ui.CibcRewardsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleButtonLayoutContent implements Function2 {
    public final int kind;
    public final CibcRewardsData data;
    public final Function2 action;
    public final int flags;

    public SingleButtonLayoutContent(CibcRewardsData cibcRewardsData, Function2 action, int flags, int kind) {
        this.kind = kind;
        this.data = cibcRewardsData;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // ORing 1 sets bit 0 of the stored flags, e.g. 4 becomes 5, so the restarted call
                // is forced; updateChangedFlags adapts the result for the restart.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CIBCRewardsMobileViewKt.MobileSingleButtonLayout(this.data, this.action, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Tablet branch: identical flag handling, different target composable.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CIBCRewardsTabletViewKt.TabletSingleButtonLayout(this.data, this.action, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
