/*
 * Composable body, shared as one INSTANCE, that draws a primary button with the short placeholder
 * label and a click handler kept across recompositions. Control runs through an optional skip, an
 * optional trace start, the label lookup, a remember group, ButtonPrimary, and an optional trace
 * end.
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

public final class PrimaryButtonLambda implements Function2 {
    public static final PrimaryButtonLambda INSTANCE = new PrimaryButtonLambda();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int changedFlags = ((Number) changed).intValue();
        // When skipping is allowed, the composer jumps straight to the group end. None of the
        // later calls run and no trace event is opened.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1772456019, changedFlags, -1, "com.norledex.composeui.components.button.ComposableSingletons$ButtonPrimaryKt.lambda$1772456019.<anonymous> (ButtonPrimary.kt:117)");
        }
        String stringResource = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_content_short, composer, 0);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        // The handler is built only while the slot still holds the empty sentinel, which happens
        // on the first composition. After that the stored instance is reused, so ButtonPrimary
        // gets the same Function0 every time.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ButtonIconClickHandler(10);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        ButtonPrimaryKt.ButtonPrimary(null, stringResource, 0.0f, false, function0, composer, 24576, 13);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
