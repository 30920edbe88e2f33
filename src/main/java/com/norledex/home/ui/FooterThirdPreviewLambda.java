/*
 * Composes Footer with constant flags and three remembered ActionClickHandler callbacks built with
 * the arguments 0, 1 and 2. invoke first checks whether it may skip. If not, it wraps the body in
 * trace events, fills or reuses one remember slot per callback in a fixed order, and calls Footer.
 * The callbacks are created only on the first composition and are then reused.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterThirdPreviewLambda implements Function2 {
    public static final FooterThirdPreviewLambda INSTANCE = new FooterThirdPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: obj2 = 2 gives 2 & 3 = 2, so if the composer is skipping, skipToGroupEnd jumps
        // past the body; obj2 = 0 never skips.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1951605189, intValue, -1, "com.norledex.home.ui.ComposableSingletons$FooterKt.lambda$1951605189.<anonymous> (Footer.kt:338)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Every replace group here uses the same key, so correctness depends on opening and
            // closing the three groups in exactly this sequence.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The first call finds the Empty marker and stores a new handler. Later calls get the
            // stored handler back, so Footer sees identical callback objects across
            // recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ActionClickHandler(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new ActionClickHandler(1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object obj3 = composer.rememberedValue();
            if (obj3 == companion.getEmpty()) {
                obj3 = new ActionClickHandler(2);
                composer.updateRememberedValue(obj3);
            }
            Function0 function03 = (Function0) obj3;
            composer.endReplaceGroup();
            // The remembered handlers go to the third, fourth and sixth parameters, and both
            // boolean slots are fixed to true.
            FooterKt.Footer(modifier, true, function0, function02, true, function03, composer, 224694, 0);
            // Ends the trace event only when one could have been started, which keeps start and
            // end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
