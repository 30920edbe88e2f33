/*
 * Previews the rewards entry point with both card slots filled: a first record numbered "5678" and
 * a second numbered "9876", each with its own button. Two remembered slot lambdas,
 * RewardsButtonLambda variants 3 and 4, each capture one record and draw its button. The layout
 * therefore receives both the data and the renderer for each slot. When the changed flags allow it
 * and the composer is skipping, neither record is built.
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

public final class DualRewardsEntryPreview implements Function2 {
    public static final DualRewardsEntryPreview INSTANCE = new DualRewardsEntryPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The trace section opens only while tracing is active, and the matching end call
            // below keeps sections paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(26342232, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$26342232.<anonymous> (CIBCRewardsEntryPoint.kt:248)");
            }
            CibcRewardsData cibcRewardsData = new CibcRewardsData("5678", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "ADAPTA_MASTERCARD", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.visit_cibc_rewards, composer2, 0), false, null, "visit_rewards"));
            // The second record differs from the first only in number, type string, button label
            // resource and button tag.
            CibcRewardsData cibcRewardsData2 = new CibcRewardsData("9876", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "EXPEDIA", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.cibc_by_expedia, composer2, 0), false, null, "cibc_by_expedia"));
            // Keys 1605403575 and 1859792982 pair with the trace keys in cases 3 and 4. Mask 4
            // defaults only the third argument, and 27648 sets flag bits over the fourth and fifth
            // arguments, the two lambdas.
            CIBCRewardsEntryPointKt.CIBCRewardsEntryPoint(cibcRewardsData, cibcRewardsData2, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1605403575, true, new RewardsButtonLambda(cibcRewardsData, 3), composer2, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1859792982, true, new RewardsButtonLambda(cibcRewardsData2, 4), composer2, 54), composer2, 27648, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
