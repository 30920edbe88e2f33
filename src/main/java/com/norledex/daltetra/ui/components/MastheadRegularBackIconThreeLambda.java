/*
 * Draws a back-arrow masthead action as a composable body. The arrow takes the banking theme's
 * surface-variant tint, and its click handler is created on first composition and then kept by the
 * composer.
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

public final class MastheadRegularBackIconThreeLambda implements Function2 {
    public static final MastheadRegularBackIconThreeLambda INSTANCE = new MastheadRegularBackIconThreeLambda();

    public MastheadRegularBackIconThreeLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Recomposition is skipped when the mask's low two bits are 2 and the composer is
        // skipping; otherwise the icon is emitted again.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1265691739, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$1265691739.<anonymous> (MastheadRegular.kt:340)");
            }
            int resId = R.drawable.ic_arrow_back;
            long tint = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            // On the first pass the slot holds the Empty sentinel, so a handler built with
            // argument 12 is stored. Each later pass returns that stored object, so ActionIcon
            // receives the same onClick instance every time.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionClickHandlerLambda(12);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The group is closed only after the remembered slot has been filled or read, which
            // keeps the cached handler inside it.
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
