/*
 * Composes Footer with fixed arguments when called with a composer and a changed int. It skips the
 * whole body when the changed bits and the composer both allow it. Otherwise it wraps the work in
 * optional trace events and caches three no-argument callbacks in the composer's remember slots,
 * so the same instances survive recompositions. It then hands those callbacks to Footer with both
 * boolean arguments set to true.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.threeds.previews.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterPreviewLambda implements Function2 {
    public static final FooterPreviewLambda INSTANCE = new FooterPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Worked example: a changed value of 2 gives 2 & 3 = 2, so the body is skipped only if the
        // composer also reports skipping; values 0, 1 or 3 always run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1318426471, intValue, -1, "com.norledex.home.ui.ComposableSingletons$FooterKt.lambda$-1318426471.<anonymous> (Footer.kt:308)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Each start/end replace-group pair brackets one remembered value. The pairs must stay
            // balanced and keep this order, because all three use the same key and are told apart
            // only by position.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // rememberedValue returns the Empty marker only when the slot has never been filled.
            // In that case the CallbackLambda is built once and stored, and later passes get back
            // the same instance.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new CallbackLambda(24);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 openSurvey = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new CallbackLambda(25);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 openCDIC = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object helpCentreValue = composer.rememberedValue();
            if (helpCentreValue == companion.getEmpty()) {
                helpCentreValue = new CallbackLambda(26);
                composer.updateRememberedValue(helpCentreValue);
            }
            Function0 openHelpCentre = (Function0) helpCentreValue;
            composer.endReplaceGroup();
            // The three remembered callbacks fill the third, fourth and sixth parameters, and the
            // final two integers are fixed constants.
            FooterKt.Footer(modifier, true, openSurvey, openCDIC, true, openHelpCentre, composer, 224694, 0);
            // Checked again with the same condition as traceEventStart, so a started trace event
            // is always closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
