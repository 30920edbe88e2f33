/*
 * Renders a sample secondary button labelled with the negative-button placeholder string. invoke
 * skips when it is allowed to. Otherwise it reads the label, takes a remembered callback from the
 * replace group and hands both to ButtonSecondary. It differs from the content preview in the
 * string, the callback argument and the two trailing int values it passes to ButtonSecondary.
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

final public class ButtonSecondaryNegativePreview implements Function2 {
    public static final ButtonSecondaryNegativePreview instance = new ButtonSecondaryNegativePreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A skip ends the group at once, so neither the trace event nor the remembered slot is
        // touched on that path.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1961534541, changed, -1, "com.norledex.threeds.ui.components.ComposableSingletons$ButtonSecondaryKt.lambda$-1961534541.<anonymous> (ButtonSecondary.kt:119)");
            }
            String stringResource = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_negative_button_label, composer, 0);
            Function0 function0;

            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The ButtonClickCallback is constructed only when the slot is empty, and the stored
            // instance is returned on every later pass.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ButtonClickCallback(29);
                composer.updateRememberedValue(rememberedValue);
            }
            function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonSecondaryKt.ButtonSecondary(null, stringResource, 0.0f, false, function0, composer, 27648, 5);
            // traceEventEnd runs under the same isTraceInProgress check as the start call, which
            // keeps the two trace calls paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
