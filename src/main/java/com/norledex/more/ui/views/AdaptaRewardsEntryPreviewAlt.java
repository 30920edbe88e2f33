/*
 * Renders a second preview with the same single-card layout as AdaptaRewardsEntryPreview. It
 * differs only in its trace and lambda keys and in using RewardsButtonLambda variant 1 for the
 * button slot. Each call receives a composer and changed flags and skips when nothing needs
 * redrawing. Otherwise it builds the card record and hands it, with its button renderer, to the
 * entry-point composable.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.more.R;
import com.norledex.more.ui.CibcRewardsButton;
import com.norledex.more.ui.CibcRewardsData;
import com.norledex.more.ui.ContentLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AdaptaRewardsEntryPreviewAlt implements Function2 {
    /**
     * Holds no state, so one shared instance serves every composition.
     */
    public static final AdaptaRewardsEntryPreviewAlt INSTANCE = new AdaptaRewardsEntryPreviewAlt();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1857556067, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$1857556067.<anonymous> (CIBCRewardsEntryPoint.kt:346)");
            }
            // A fresh card record is built on every run that is not skipped.
            CibcRewardsData cibcRewardsData = new CibcRewardsData("5678", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "ADAPTA_MASTERCARD", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.visit_cibc_rewards, composer2, 0), false, null, "visit_rewards"));
            // Key 107378212 matches the trace key used in RewardsButtonLambda case 1. Flags 3120
            // mark the explicit null and the lambda, and mask 20 defaults the third and fifth
            // arguments.
            CIBCRewardsEntryPointKt.CIBCRewardsEntryPoint(cibcRewardsData, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(107378212, true, new RewardsButtonLambda(cibcRewardsData, 1), composer2, 54), null, composer2, 3120, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
