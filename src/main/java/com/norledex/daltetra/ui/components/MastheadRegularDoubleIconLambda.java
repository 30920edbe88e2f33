/*
 * Draws two action icons side by side in a masthead as a composable body. Each icon gets its own
 * surface-variant tint and its own cached click handler, built with arguments 10 and 11. Both
 * calls pass the same drawable id, so the two icons differ only in their handlers.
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

public final class MastheadRegularDoubleIconLambda implements Function2 {
    public static final MastheadRegularDoubleIconLambda INSTANCE = new MastheadRegularDoubleIconLambda();

    public MastheadRegularDoubleIconLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // When the mask's low two bits equal 2 and the composer can skip, neither icon is
        // recomposed and the else branch keeps the earlier output.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-920216612, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-920216612.<anonymous> (MastheadRegular.kt:313)");
            }
            int resId = R.drawable.ic_magnifier;
            long tint = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            // The composer matches remembered values by their position in the composition. This
            // read and the one for the second icon must therefore stay in this order, or each
            // handler would be returned to the wrong icon.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionClickHandlerLambda(10);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, resId, "", tint, onClick, $composer, 24960, 1);
            // The tint is read again, so each icon's colour comes from its own theme lookup rather
            // than from a shared variable.
            long tint2 = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            Object remembered2 = $composer.rememberedValue();
            // An Empty result here marks the second slot's first composition, so the handler built
            // with argument 11 is stored only once.
            if (remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ActionClickHandlerLambda(11);
                $composer.updateRememberedValue(remembered2);
            }
            Function0 onClick2 = (Function0) remembered2;
            $composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, resId, "", tint2, onClick2, $composer, 24960, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
