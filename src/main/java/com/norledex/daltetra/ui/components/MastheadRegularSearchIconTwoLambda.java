/*
 * Draws a magnifier icon for a masthead as a composable body. The icon is tinted from the banking
 * theme's surface-variant colour, and its click handler is created once and then held by the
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

public final class MastheadRegularSearchIconTwoLambda implements Function2 {
    public static final MastheadRegularSearchIconTwoLambda INSTANCE = new MastheadRegularSearchIconTwoLambda();

    public MastheadRegularSearchIconTwoLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The body is bypassed when the mask's low two bits equal 2 and the composer is skipping;
        // any other mask emits the icon.
        if ((($changed & 3) == 2 && $composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1296197097, $changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-1296197097.<anonymous> (MastheadRegular.kt:276)");
            }
            int resId = R.drawable.ic_magnifier;
            long tint = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, $composer, BankingTheme.$stable, 1849434622);
            // On first composition the slot returns Empty, so a handler built with argument 6 is
            // created and stored. Later recompositions read back the same instance, so ActionIcon
            // sees an unchanged onClick.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionClickHandlerLambda(6);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The group is closed only once the handler has been stored or read, which keeps the
            // cached value inside it.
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
