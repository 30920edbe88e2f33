/*
 * Composable content that draws the main rewards button from the screen state, given a fill-width
 * flag. It casts the entry point's data to rewards data, remembers a click callback built from the
 * action, entry point and state, and passes them to RewardsButton; with no entry point nothing is
 * drawn.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.accounts.gic.ui.fragment.DispatchingAction;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.EntryPoint;
import com.norledex.more.ui.MoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RewardsButtonContent implements Function3 {
    public final MoreViewModel.MoreScreenState state;
    public final Function2 action;

    public RewardsButtonContent(MoreViewModel.MoreScreenState moreScreenState, Function2 action) {
        this.state = moreScreenState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object fillWidthArg, Object composerArg, Object changedArg) {
        boolean fillWidth = ((Boolean) fillWidthArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1–2 clear leave fillWidth's state open, so the composer decides and ORs in 4
        // (changed) or 2 (same); changed = 16 with an unchanged flag becomes 18.
        if ((changed & 6) == 0) {
            changed |= composer.changed(fillWidth) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4; only 18 with bit 0 clear allows a skip, while changed =
        // 19 gives 19 and forces recomposition.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-223071983, changed, -1,
                        "com.norledex.more.ui.views.MoreScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MoreScreen.kt:157)");
            }
            MoreViewModel.MoreScreenState moreScreenState = this.state;
            EntryPoint cibcRewards = moreScreenState.getCibcRewards();
            if (cibcRewards != null) {
                Object data = cibcRewards.getData();
                // Data of any other type is passed on as null.
                CibcRewardsData cibcRewardsData = data instanceof CibcRewardsData ? (CibcRewardsData) data : null;
                composer.startReplaceGroup(-1746271574);
                Function2 function2 = this.action;
                // The state object is also a key because it goes into the callback, so a new state
                // instance rebuilds the callback even when action and entry point are unchanged.
                boolean zChanged = composer.changed(function2) | composer.changedInstance(cibcRewards) | composer.changedInstance(moreScreenState);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new DispatchingAction(function2, 24, cibcRewards, moreScreenState);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                // Shifting by 3 moves fillWidth's bits 1–3 into bits 4–6 (mask 112) for
                // RewardsButton's second parameter; here the callback fills the third argument,
                // and the final 8 (bit 3) marks the null fourth one as defaulted.
                CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth, function0, null, composer, (changed << 3) & 112, 8);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
