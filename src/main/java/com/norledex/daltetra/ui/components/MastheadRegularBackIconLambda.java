/*
 * Draws a back-arrow action icon for a masthead as a composable body. It tints the arrow drawable
 * with the banking theme's surface-variant colour and passes a click handler that is built once
 * and then cached in the composition.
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

public final class MastheadRegularBackIconLambda implements Function2 {
    public static final MastheadRegularBackIconLambda INSTANCE = new MastheadRegularBackIconLambda();

    public MastheadRegularBackIconLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The body runs unless the mask's low two bits equal 2 and the composer allows skipping;
        // in that case the else branch keeps the earlier output.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2080254286, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-2080254286.<anonymous> (MastheadRegular.kt:231)");
            }
            int resId = R.drawable.ic_arrow_back;
            long tint = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            // On first composition rememberedValue returns the Empty sentinel, so a handler built
            // with argument 8 is stored. Later recompositions get that same instance back, which
            // keeps onClick stable between frames.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionClickHandlerLambda(8);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The group is closed only after the handler has been read or stored, so the cached
            // value belongs to it.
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
