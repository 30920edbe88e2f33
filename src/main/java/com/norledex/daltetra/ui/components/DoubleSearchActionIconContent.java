/*
 * Emits two magnifier action icons one after the other, each tinted with the theme's surface
 * variant color and given its own click handler. Both handlers live in remembered slots that the
 * composer reads by position, so the number and order of the remember calls must stay the same
 * from one composition to the next. The content captures nothing and is shared through INSTANCE.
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

public final class DoubleSearchActionIconContent implements Function2<Composer, Integer, Unit> {
    public static final DoubleSearchActionIconContent INSTANCE = new DoubleSearchActionIconContent();

    public DoubleSearchActionIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless the low two bits equal 2 and the composer can skip; changed 2 while
        // skipping keeps both earlier icons via skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561828764, changed, -1, "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$561828764.<anonymous> (MastheadRegular.kt:355)");
            }
            int iconRes = R.drawable.ic_magnifier;
            long color = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, BankingTheme.$stable, 1849434622);
            // each click handler is remembered across recompositions
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionClickHandlerLambda(15);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            ActionIconKt.ActionIcon_uDo3WH8(null, iconRes, "", color, (Function0) onClick, composer, 24960, 1);
            // The second icon repeats the first one's steps with its own color read and its own
            // remembered slot; swapping the two blocks would give each icon the handler stored for
            // the other.
            long color2 = AnalyticsUtils.getSurfaceVariantColor(BankingTheme.INSTANCE, composer, BankingTheme.$stable, 1849434622);
            Object onClick2 = composer.rememberedValue();
            // This slot is separate from the first one, so the two icons never share a handler
            // instance.
            if (onClick2 == Composer.Companion.getEmpty()) {
                onClick2 = new ActionClickHandlerLambda(16);
                composer.updateRememberedValue(onClick2);
            }
            composer.endReplaceGroup();
            // iconRes is reused, so the second icon also shows the magnifier.
            ActionIconKt.ActionIcon_uDo3WH8(null, iconRes, "", color2, (Function0) onClick2, composer, 24960, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
