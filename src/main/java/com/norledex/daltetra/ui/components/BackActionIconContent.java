/*
 * Draws one back-arrow action icon tinted with the theme's surface variant color, exposed as a
 * single shared instance because it captures nothing. Its click handler is created once and then
 * read back from the composer's remembered slot, so every recomposition passes ActionIcon_uDo3WH8
 * the same handler object. When the composer allows skipping and nothing forces a run, the earlier
 * output is kept instead.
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

public final class BackActionIconContent implements Function2<Composer, Integer, Unit> {
    public static final BackActionIconContent INSTANCE = new BackActionIconContent();

    public BackActionIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits equal 2 and the composer may skip; for example
        // changed 2 while skipping goes to skipToGroupEnd, while changed 3 or a non-skipping
        // composer draws the icon.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2089688155, changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$2089688155.<anonymous> (MastheadRegular.kt:297)");
            }
            int iconRes = R.drawable.ic_arrow_back;
            long color = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, BankingTheme.$stable, 1849434622);
            // the click handler is remembered across recompositions
            Object onClick = composer.rememberedValue();
            // The empty marker means nothing is stored yet, as on the first composition; reusing
            // the stored handler afterwards keeps its identity stable, so the icon does not see a
            // new callback each time.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionClickHandlerLambda(13);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // Passes a null modifier and an empty content description, with the handler cast to
            // the Function0 that ActionIcon_uDo3WH8 takes.
            ActionIconKt.ActionIcon_uDo3WH8(null, iconRes, "", color, (Function0) onClick, composer, 24960, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
