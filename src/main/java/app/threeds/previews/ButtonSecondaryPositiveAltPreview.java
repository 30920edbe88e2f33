/*
 * Renders a sample secondary button labelled with the positive-button placeholder string, using a
 * CallbackLambda created with argument 1 as its click handler. The call to ButtonSecondary passes
 * the same argument pattern as the content preview, and only the label and the callback differ.
 * The method returns Unit on both the skipped path and the rendered path.
 */
package app.threeds.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.threeds.ui.components.ButtonSecondaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSecondaryPositiveAltPreview implements Function2 {
    public static final ButtonSecondaryPositiveAltPreview instance = new ButtonSecondaryPositiveAltPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(533754280, changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$ButtonSecondaryKt.lambda$533754280.<anonymous> (ButtonSecondary.kt:97)");
            }
            String stringResource = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_positive_button_label, composer, 0);
            Function0 function0;

            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The callback is built only when the slot is empty, so every recomposition hands
                // ButtonSecondary the identical callback instance.
                rememberedValue = new CallbackLambda(1);
                composer.updateRememberedValue(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The null first argument and 0.0f and false stay fixed, so only the label and the
            // callback vary in this preview.
            ButtonSecondaryKt.ButtonSecondary(null, stringResource, 0.0f, false, function0, composer, 24576, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit.INSTANCE satisfies the Object return that Function2 requires, whichever branch ran.
        return Unit.INSTANCE;
    }
}
