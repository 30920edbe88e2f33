/*
 * Renders a sample secondary button whose label comes from the short placeholder content string
 * resource. invoke either skips when the composer allows it, or resolves the label and fetches or
 * creates the remembered click callback. It passes both to ButtonSecondary and wraps the work in a
 * trace event when tracing is active.
 */
package app.threeds.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.threeds.ui.components.ButtonSecondaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.sysatec.previews.ButtonClickCallback;

final public class ButtonSecondaryContentPreview implements Function2 {
    public static final ButtonSecondaryContentPreview instance = new ButtonSecondaryContentPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1919975936, changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$ButtonSecondaryKt.lambda$-1919975936.<anonymous> (ButtonSecondary.kt:131)");
            }
            // The label is looked up again on every run that does not skip, rather than being
            // remembered.
            String stringResource = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_content_short, composer, 0);
            Function0 function0;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks an unfilled slot, so the callback is built and
            // stored only on the first composition. Later runs cast and reuse that same object,
            // and ButtonSecondary sees an unchanged callback.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ButtonClickCallback(28);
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
