/*
 * Renders Footer with fixed inputs for a composer and a changed int, and works the same way as the
 * other footer lambdas. It differs only in the CallbackLambda arguments (27, 28, 29) and in its
 * trace identifier. When the changed bits and the composer allow skipping, nothing is emitted.
 * Otherwise three callbacks are remembered in order and passed to Footer together with two true
 * flags and constant integers.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.threeds.previews.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterSecondPreviewLambda implements Function2 {
    public static final FooterSecondPreviewLambda INSTANCE = new FooterSecondPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Example: changed = 6 gives 6 & 3 = 2, which allows a skip, while changed = 5 gives 1 and
        // forces the body to run.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1739826835, intValue, -1, "com.norledex.home.ui.ComposableSingletons$FooterKt.lambda$1739826835.<anonymous> (Footer.kt:323)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The three remember blocks reuse one group key, and the composer tells them apart by
            // position. Inserting or reordering a block would make it read a slot holding a
            // different callback.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty means this slot has not been written yet, so the callback is created here only
            // on first composition and stays the same object afterwards.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new CallbackLambda(27);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 openSurvey = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new CallbackLambda(28);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 openCDIC = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object helpCentreValue = composer.rememberedValue();
            if (helpCentreValue == companion.getEmpty()) {
                helpCentreValue = new CallbackLambda(29);
                composer.updateRememberedValue(helpCentreValue);
            }
            Function0 openHelpCentre = (Function0) helpCentreValue;
            composer.endReplaceGroup();
            // Footer gets the remembered callbacks in creation order in its third, fourth and
            // sixth positions, along with literal true flags and fixed integer arguments.
            FooterKt.Footer(modifier, true, openSurvey, openCDIC, true, openHelpCentre, composer, 224694, 0);
            // Tracing is closed under the same condition under which it was opened.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
