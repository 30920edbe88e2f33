/*
 * Shared restart lambda that re-invokes one of five composables from different screens, chosen by
 * caseIndex, passing two untyped captured values, a boolean and the saved changed mask. Cases 0
 * and 1 render GIC sheets, 2 a footer survey, 3 rewards content, and any other index the
 * notification permission screen. The untyped fields are cast only when invoke runs, so values
 * that do not match their case fail with ClassCastException at recomposition rather than at
 * construction.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.data.model.Disposition;
import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.home.ui.FooterKt;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.views.CIBCRewardsEntryPointKt;
import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;
import com.norledex.welcome.fragment.NotificationPermissionFragment;
import com.norledex.welcome.fragment.NotificationPermissionFragmentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetScreenContent implements Function2 {

    public final int caseIndex;

    /**
     * Meaning depends on caseIndex: a GicCertificate for 0, a Disposition for 1, a Modifier for 2,
     * rewards data for 3 and a permission callback otherwise.
     */
    public final Object firstArg;

    public final boolean flag;

    /**
     * A NavController for 0, a List for 1 and 3, a Function0 for 2 and an analytics tracker
     * otherwise.
     */
    public final Object secondArg;

    public final int changedFlags;

    /**
     * General constructor for any case index, including 0, 1 and 4 onward; its parameter order
     * differs from the two fixed-case constructors below.
     */
    public SheetScreenContent(int changedFlags, int caseIndex, Object firstArg, Object secondArg, boolean flag) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GicBottomSheetsFragmentKt.InterestRateBottomSheetGicScreen((GicCertificate) this.firstArg, this.flag, (NavController) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GicBottomSheetsFragmentKt.InterestToBeDeposited((Disposition) this.firstArg, this.flag, (List) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FooterKt.MedalliaSurvey((Modifier) this.firstArg, (Function0) this.secondArg, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The boolean goes first here, following RewardsContent's parameter order rather
                // than the field order.
                CIBCRewardsEntryPointKt.RewardsContent(this.flag, (CibcRewardsData) this.firstArg, (List) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationPermissionFragmentKt.NotificationPermsScreen((NotificationPermissionFragment.Callback) this.firstArg, this.flag, (WelcomeAnalyticsTracking) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes caseIndex at 2, so invoke renders the survey footer with this modifier and callback.
     */
    public SheetScreenContent(Modifier modifier, Function0<Unit> function0, boolean flag, int changedFlags) {
        this.caseIndex = 2;
        this.firstArg = modifier;
        this.secondArg = function0;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 3, pairing the rewards data with a list.
     */
    public SheetScreenContent(boolean flag, CibcRewardsData cibcRewardsData, List list, int changedFlags) {
        this.caseIndex = 3;
        this.flag = flag;
        this.firstArg = cibcRewardsData;
        this.secondArg = list;
        this.changedFlags = changedFlags;
    }
}
