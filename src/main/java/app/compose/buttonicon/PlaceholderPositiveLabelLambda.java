/*
 * Renders a primary button labelled with the placeholder positive-button string, with a remembered
 * click handler. When Compose allows skipping, the whole body is skipped. It mirrors the
 * negative-label variant except for the string, the handler argument and the flag integers passed
 * to ButtonPrimary. A single stateless INSTANCE is shared by all callers.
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

public final class PlaceholderPositiveLabelLambda implements Function2 {
    public static final PlaceholderPositiveLabelLambda INSTANCE = new PlaceholderPositiveLabelLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed are 2 and the composer reports
        // skipping. For example, changed 2 skips, but changed 0 always recomposes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-232677089, changed, -1, "com.norledex.composeui.components.button.ComposableSingletons$ButtonPrimaryKt.lambda$-232677089.<anonymous> (ButtonPrimary.kt:94)");
            }
            String label = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_positive_button_label, composer, 0);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The Empty sentinel marks a slot that has never been written. Only then is a new
            // handler stored, so recompositions reuse the first instance instead of allocating one
            // per pass.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ButtonIconClickHandler(8);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The remembered handler is passed as the click callback.
            ButtonPrimaryKt.ButtonPrimary(null, label, 0.0f, false, (Function0) remembered, composer, 24576, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
