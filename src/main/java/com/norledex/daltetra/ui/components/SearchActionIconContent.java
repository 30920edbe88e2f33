/*
 * Draws one magnifier action icon tinted with the theme's surface variant color, exposed as a
 * single shared instance because it captures no state. The click handler is created on the first
 * composition and read back from the composer afterwards, so ActionIcon_uDo3WH8 always receives
 * the same handler object. When the composer may skip and nothing forces a run, the earlier icon
 * stays in place.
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

public final class SearchActionIconContent implements Function2<Composer, Integer, Unit> {
    public static final SearchActionIconContent INSTANCE = new SearchActionIconContent();

    public SearchActionIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits equal 2 and the composer allows skipping; for
        // example changed 2 while skipping keeps the earlier icon, while changed 3 draws it again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(356762556, changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$356762556.<anonymous> (MastheadRegular.kt:189)");
            }
            int iconRes = R.drawable.ic_magnifier;
            long color = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, BankingTheme.$stable, 1849434622);
            // the click handler is remembered across recompositions
            Object onClick = composer.rememberedValue();
            // The empty marker means no handler is stored yet; the new handler is stored so that
            // later compositions reuse it rather than building another.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionClickHandlerLambda(14);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // Gives a null modifier and an empty content description, so the icon has no spoken
            // label.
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
