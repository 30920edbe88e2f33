/*
 * Previews the rewards entry point with only the second card slot filled. The first argument is
 * null and the second carries a record numbered "9876". A remembered slot lambda,
 * RewardsButtonLambda variant 0, draws that record's button in the fifth argument position.
 * Skipping follows the changed flags and the composer's skipping state, as in the other previews.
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

public final class ExpediaRewardsEntryPreview implements Function2 {
    public static final ExpediaRewardsEntryPreview INSTANCE = new ExpediaRewardsEntryPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low bits equal to 2 plus a skipping composer means the previous output is kept
        // unchanged.
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-370098388, changed, -1, "com.norledex.more.ui.views.ComposableSingletons$CIBCRewardsEntryPointKt.lambda$-370098388.<anonymous> (CIBCRewardsEntryPoint.kt:222)");
            }
            // The button label resource and tag belong to the second-slot card type.
            CibcRewardsData cibcRewardsData = new CibcRewardsData("9876", "", null, new ContentLabel.ContentStringResource(R.string.cibc_rewards_content), "EXPEDIA", new CibcRewardsButton(StringResources_androidKt.stringResource(R.string.cibc_by_expedia, composer2, 0), false, null, "cibc_by_expedia"));
            // Mask 12 (bits 2 and 3) defaults the third and fourth arguments. Flags 24582 mark the
            // null first argument and the fifth-position lambda. Key 845884202 matches case 0.
            CIBCRewardsEntryPointKt.CIBCRewardsEntryPoint(null, cibcRewardsData, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(845884202, true, new RewardsButtonLambda(cibcRewardsData, 0), composer2, 54), composer2, 24582, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
