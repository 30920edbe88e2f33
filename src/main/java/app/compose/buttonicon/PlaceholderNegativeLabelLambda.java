/*
 * Renders a primary button labelled with the placeholder negative-button string. Its click handler
 * is created once and remembered across recompositions, and all work is skipped when Compose
 * reports the group can be skipped. One shared INSTANCE serves every caller because the function
 * keeps no state.
 */
package app.compose.buttonicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.vallatix.ButtonIconClickHandler;

import com.norledex.composeui.components.button.ButtonPrimaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceholderNegativeLabelLambda implements Function2 {
    public static final PlaceholderNegativeLabelLambda INSTANCE = new PlaceholderNegativeLabelLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // For example, changed 6 has low bits 2, so it skips when getSkipping is true, while
        // changed 5 (low bits 1) always runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1355764870, changed, -1, "com.norledex.composeui.components.button.ComposableSingletons$ButtonPrimaryKt.lambda$1355764870.<anonymous> (ButtonPrimary.kt:105)");
            }
            String label = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_negative_button_label, composer, 0);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The handler is built only when the slot still holds the Empty sentinel, which
            // happens on first composition. Later passes reuse the stored instance, so the button
            // gets the same Function0 each time.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ButtonIconClickHandler(9);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The handler from the remembered slot is cast to Function0 here.
            ButtonPrimaryKt.ButtonPrimary(null, label, 0.0f, false, (Function0) remembered, composer, 27648, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
