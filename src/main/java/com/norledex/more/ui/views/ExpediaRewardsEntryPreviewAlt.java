/*
 * Renders the same second-slot-only preview as ExpediaRewardsEntryPreview, under different keys
 * and with RewardsButtonLambda variant 2 for the button slot. The first slot is passed as null, so
 * only the "9876" record reaches the entry point. On a non-skipped pass the record is rebuilt, and
 * its label is read through the composer before the layout is drawn.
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

public final class ExpediaRewardsEntryPreviewAlt implements Function2 {
    /**
     * Stateless singleton; repeated invocations share it.
     */
    public static final ExpediaRewardsEntryPreviewAlt INSTANCE = new ExpediaRewardsEntryPreviewAlt();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1962121344, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$1962121344.<anonymous> (CIBCRewardsEntryPoint.kt:377)");
            }
            // Reading the label requires an active composer, so this runs only in the non-skipped
            // branch.
            CibcRewardsData cibcRewardsData = new CibcRewardsData("9876", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "EXPEDIA", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.cibc_by_expedia, composer2, 0), false, null, "cibc_by_expedia"));
            // Key -1323266562 equals the trace key in RewardsButtonLambda case 2. Mask 12 and
            // flags 24582 mark the arguments the same way as in the other second-slot preview.
            CIBCRewardsEntryPointKt.CIBCRewardsEntryPoint(null, cibcRewardsData, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1323266562, true, new RewardsButtonLambda(cibcRewardsData, 2), composer2, 54), composer2, 24582, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
