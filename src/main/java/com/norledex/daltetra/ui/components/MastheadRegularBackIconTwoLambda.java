/*
 * Emits a back-arrow masthead icon as a composable body. The arrow takes the banking theme's
 * surface-variant tint, and its click handler lives in a remembered slot so it survives
 * recomposition.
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

public final class MastheadRegularBackIconTwoLambda implements Function2 {
    public static final MastheadRegularBackIconTwoLambda INSTANCE = new MastheadRegularBackIconTwoLambda();

    public MastheadRegularBackIconTwoLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The work is skipped when the low two bits of the mask equal 2 and the composer allows
        // skipping; any other combination redraws the icon.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-259080520, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-259080520.<anonymous> (MastheadRegular.kt:260)");
            }
            int resId = R.drawable.ic_arrow_back;
            long tint = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            // An Empty result means this is the first composition, so a handler built with
            // argument 9 is stored. Later calls read back the same object instead of allocating a
            // new one, which keeps onClick stable.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionClickHandlerLambda(9);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The group is closed only after the remember step, so the stored handler is recorded
            // within it.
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
