/*
 * Draws a preview of the scam warning screen using dummy screen data, fixed title and button
 * labels, and the plain Modifier. Three click callbacks are remembered in separate replace groups
 * so each survives recomposition as the same object. All three are then passed to
 * ScamWarningScreen with false as the second argument.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScamWarningScreenPreview implements Function2 {

    /**
     * Single shared instance; it carries no fields, so all state lives in the composer passed to
     * invoke.
     */
    public static final ScamWarningScreenPreview instance = new ScamWarningScreenPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the changed value equal 2 and the composer can skip, nothing is
        // composed and the trace is not touched.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-542039368, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$ScamWarningScreenKt.lambda$-542039368.<anonymous> (ScamWarningScreen.kt:270)");
            }
            // The dummy data is fetched on every pass that is not skipped; it is not remembered.
            ScamWarningScreenData screenData = ScamWarningScreenKt.getDummyScamWarningScreenData();
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // An Empty result means this slot has no stored value yet, which happens on the first
            // composition; the new ClickAction is stored for reuse.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new ClickAction(11);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new ClickAction(12);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new ClickAction(13);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdAction = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            ScamWarningScreenKt.ScamWarningScreen(screenData, false, "Scam Warning", "I Understand", "Go Back", modifier, firstAction, secondAction, thirdAction, composer, 115043766, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
