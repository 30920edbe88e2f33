/*
 * Renders another two-slot preview, identical in data to DualRewardsEntryPreview. It uses
 * RewardsButtonLambda variants 6 and 7 and its own keys. Each slot lambda captures one of the two
 * records built on this run, so the first button always shows the "5678" record and the second the
 * "9876" record. The whole body is skipped when the changed flags report nothing new and the
 * composer is skipping.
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

public final class DualRewardsEntryPreviewAlt implements Function2 {
    public static final DualRewardsEntryPreviewAlt INSTANCE = new DualRewardsEntryPreviewAlt();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With the low two bits equal to 2 and skipping allowed, no records, labels or lambdas are
        // created on this pass.
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(947004948, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$947004948.<anonymous> (CIBCRewardsEntryPoint.kt:297)");
            }
            CibcRewardsData cibcRewardsData = new CibcRewardsData("5678", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "ADAPTA_MASTERCARD", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.visit_cibc_rewards, composer2, 0), false, null, "visit_rewards"));
            // Both label lookups go through the same composer, so they must run inside
            // composition, in this order, on every non-skipped pass.
            CibcRewardsData cibcRewardsData2 = new CibcRewardsData("9876", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "EXPEDIA", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.cibc_by_expedia, composer2, 0), false, null, "cibc_by_expedia"));
            // Variant 7 is not a named case, so the second lambda runs the default branch of
            // RewardsButtonLambda, whose trace key -1514511598 equals the key remembered here.
            // Variant 6 pairs with -1768901005 the same way.
            CIBCRewardsEntryPointKt.CIBCRewardsEntryPoint(cibcRewardsData, cibcRewardsData2, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1768901005, true, new RewardsButtonLambda(cibcRewardsData, 6), composer2, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-1514511598, true, new RewardsButtonLambda(cibcRewardsData2, 7), composer2, 54), composer2, 27648, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
