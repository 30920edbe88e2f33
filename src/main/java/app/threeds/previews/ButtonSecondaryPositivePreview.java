/*
 * Renders a sample secondary button labelled with the positive-button placeholder string. It
 * differs from ButtonSecondaryPositiveAltPreview in passing CallbackLambda(0) as the click handler
 * and in its trace event details. invoke either skips, or resolves the label, remembers the
 * callback and calls ButtonSecondary, and it returns Unit either way.
 */
package app.threeds.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.threeds.ui.components.ButtonSecondaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSecondaryPositivePreview implements Function2 {
    /**
     * invoke keeps no state of its own, so this single shared instance can be passed wherever the
     * composable lambda is needed.
     */
    public static final ButtonSecondaryPositivePreview instance = new ButtonSecondaryPositivePreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping needs both conditions: the low two bits of changed must be 2 and the composer
        // must be skipping. Without the second check, the body would be skipped during first
        // composition.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2067859159, changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$ButtonSecondaryKt.lambda$-2067859159.<anonymous> (ButtonSecondary.kt:108)");
            }
            String stringResource = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_positive_button_label, composer, 0);
            Function0 function0;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(0);
                composer.updateRememberedValue(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonSecondaryKt.ButtonSecondary(null, stringResource, 0.0f, false, function0, composer, 24576, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
