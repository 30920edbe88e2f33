/*
 * Emits a magnifier masthead action as a composable body. The icon takes the banking theme's
 * surface-variant tint, and its click handler is stored in the composition so the same object is
 * reused on each recomposition.
 */
package com.norledex.daltetra.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.daltetra.R;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MastheadRegularSearchIconThreeLambda implements Function2 {
    public static final MastheadRegularSearchIconThreeLambda INSTANCE = new MastheadRegularSearchIconThreeLambda();

    public MastheadRegularSearchIconThreeLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The icon is redrawn unless the low two bits of the mask equal 2 and the composer permits
        // skipping, in which case the group is skipped.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2021304580, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-2021304580.<anonymous> (MastheadRegular.kt:128)");
            }
            int resId = R.drawable.ic_magnifier;
            long tint = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            // An Empty sentinel means nothing has been stored yet, so a handler built with
            // argument 7 is created and saved. Every later pass reads that instance back rather
            // than creating another.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionClickHandlerLambda(7);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The group ends only after the remember step, so the stored handler is recorded in
            // it.
            $composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, resId, "", tint, onClick, $composer, 24960, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
