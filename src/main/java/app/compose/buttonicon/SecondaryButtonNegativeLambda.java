/*
 * Composable body, shared as one INSTANCE, that draws a secondary button labelled with the
 * negative placeholder string. Its click handler lives in the composition's remembered slot, so
 * each recomposition hands ButtonSecondary the same Function0 rather than a fresh one.
 */
package app.compose.buttonicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.vallatix.ButtonIconClickHandler;

import com.norledex.composeui.components.button.ButtonSecondaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonNegativeLambda implements Function2 {
    public static final SecondaryButtonNegativeLambda INSTANCE = new SecondaryButtonNegativeLambda();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int changedFlags = ((Number) changed).intValue();
        // Returning Unit right after skipToGroupEnd leaves the previously emitted button
        // untouched. The check passes only for changed flags whose low two bits are 2, such as 2
        // or 6.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-984725370, changedFlags, -1, "com.norledex.composeui.components.button.ComposableSingletons$ButtonSecondaryKt.lambda$-984725370.<anonymous> (ButtonSecondary.kt:109)");
        }
        String stringResource = StringResources_androidKt.stringResource(com.norledex.composeui.R.string.placeholder_negative_button_label, composer, 0);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ButtonIconClickHandler(11);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        // endReplaceGroup pairs with the startReplaceGroup above and closes before the button
        // call. As a result, the button's own groups sit outside the remember group.
        composer.endReplaceGroup();
        ButtonSecondaryKt.ButtonSecondary(null, stringResource, 0.0f, false, function0, composer, 27648, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
