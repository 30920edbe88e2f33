/*
 * Draws a magnifier action icon for a masthead as a composable body. The icon is tinted with the
 * banking theme's surface-variant colour, and its click handler is remembered across
 * recompositions.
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

public final class MastheadRegularSearchIconLambda implements Function2 {
    public static final MastheadRegularSearchIconLambda INSTANCE = new MastheadRegularSearchIconLambda();

    public MastheadRegularSearchIconLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Only a mask whose low two bits equal 2, combined with a composer that is skipping,
        // bypasses the body; every other case emits the icon.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1085288549, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-1085288549.<anonymous> (MastheadRegular.kt:159)");
            }
            int resId = R.drawable.ic_magnifier;
            long tint = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            // The first composition finds the Empty sentinel and stores a handler built with
            // argument 5. Subsequent passes return that object, so onClick keeps the same
            // identity.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionClickHandlerLambda(5);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The replace group is closed only after the slot has been filled or read, keeping the
            // cached handler inside it.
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
