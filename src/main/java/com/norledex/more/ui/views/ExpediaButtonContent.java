/*
 * Composable content that draws a rewards button for one entry point of the screen state, given a
 * fill-width flag. It casts the entry point's data to rewards data and remembers a click callback
 * built from the action and that entry point. It then passes both to RewardsButton, and with no
 * entry point nothing is drawn.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.EntryPoint;
import com.norledex.more.ui.MoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExpediaButtonContent implements Function3 {
    public final MoreViewModel.MoreScreenState state;
    public final Function2 action;

    public ExpediaButtonContent(MoreViewModel.MoreScreenState moreScreenState, Function2 action) {
        this.state = moreScreenState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object fillWidthArg, Object composerArg, Object changedArg) {
        boolean fillWidth = ((Boolean) fillWidthArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1–2 clear mean the caller left fillWidth's state open, so the composer is asked and
        // 4 (changed) or 2 (same) is ORed in; changed = 16 with an unchanged flag becomes 18.
        if ((changed & 6) == 0) {
            changed |= composer.changed(fillWidth) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only 18 (bit 0 clear) permits skipping; changed = 20
        // gives 16, so the button recomposes.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(706088112, changed, -1,
                        "com.norledex.more.ui.views.MoreScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MoreScreen.kt:171)");
            }
            MoreViewModel.MoreScreenState moreScreenState = this.state;
            EntryPoint cibcExpedia = moreScreenState.getCibcExpedia();
            if (cibcExpedia != null) {
                Object data = cibcExpedia.getData();
                // Data of any other type becomes null instead of failing the cast.
                CibcRewardsData cibcRewardsData = data instanceof CibcRewardsData ? (CibcRewardsData) data : null;
                composer.startReplaceGroup(-1633490746);
                Function2 function2 = this.action;
                // The callback is rebuilt only when the action or entry point differs or the slot
                // is still empty, so RewardsButton otherwise gets the same instance.
                boolean zChanged = composer.changed(function2) | composer.changedInstance(cibcExpedia);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new EntryPointRouteAction(function2, cibcExpedia, 2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                // Shifting by 3 moves fillWidth's flag bits (1–3) into bits 4–6 (mask 112), the
                // slot of RewardsButton's second parameter; the final 4 (bit 2) marks the null
                // third argument as defaulted.
                CIBCRewardsEntryPointKt.RewardsButton(cibcRewardsData, fillWidth, null, function0, composer, (changed << 3) & 112, 4);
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
