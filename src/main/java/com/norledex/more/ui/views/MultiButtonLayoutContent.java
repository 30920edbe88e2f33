/*
 * Restart callback for the multiple-button layout: it holds rewards data, a list and change flags,
 * and it calls the mobile layout composable when kind is 0 and the tablet one otherwise.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.more.ui.CibcRewardsData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiButtonLayoutContent implements Function2 {
    public final int kind;
    public final CibcRewardsData data;
    public final List list;
    public final int index;

    public MultiButtonLayoutContent(CibcRewardsData cibcRewardsData, List list, int index, int kind) {
        this.kind = kind;
        this.data = cibcRewardsData;
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // The field named index serves as the change flags; ORing 1 sets bit 0, e.g. index
                // 6 becomes 7, forcing the restarted call to run.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                CIBCRewardsMobileViewKt.MobileMultipleButtonLayout(this.data, this.list, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Tablet branch: identical flag handling, different target composable.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                CIBCRewardsTabletViewKt.TabletMultipleButtonLayout(this.data, this.list, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
