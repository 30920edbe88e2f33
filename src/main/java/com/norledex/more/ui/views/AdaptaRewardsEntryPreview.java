/*
 * Previews the rewards entry point with only the first card slot filled. The first slot gets a
 * record numbered "5678" with a visit-rewards button. The button slot is a remembered lambda that
 * draws that button through RewardsButtonLambda variant 5. The shared singleton takes a composer
 * and changed flags as untyped Function2 arguments, and may skip its whole body on recomposition.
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

public final class AdaptaRewardsEntryPreview implements Function2 {
    public static final AdaptaRewardsEntryPreview INSTANCE = new AdaptaRewardsEntryPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping happens only when the low two bits of changed equal 2 and the composer allows
        // skipping. Otherwise the body runs, and any trace section it opens is closed before
        // returning.
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(613435191, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$613435191.<anonymous> (CIBCRewardsEntryPoint.kt:196)");
            }
            // The label comes from a string resource read through the live composer, so this call
            // must stay inside the non-skipped branch.
            CibcRewardsData cibcRewardsData = new CibcRewardsData("5678", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "ADAPTA_MASTERCARD", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.visit_cibc_rewards, composer2, 0), false, null, "visit_rewards"));
            // Key -1709976648 must match the trace key in RewardsButtonLambda case 5. Default mask
            // 20 (bits 2 and 4) leaves the third and fifth arguments at their defaults, while the
            // second argument is passed as an explicit null.
            CIBCRewardsEntryPointKt.CIBCRewardsEntryPoint(cibcRewardsData, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1709976648, true, new RewardsButtonLambda(cibcRewardsData, 5), composer2, 54), null, composer2, 3120, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
