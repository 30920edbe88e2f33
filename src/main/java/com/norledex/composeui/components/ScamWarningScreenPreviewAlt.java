/*
 * Builds the same scam warning preview as ScamWarningScreenPreview, but with the second
 * ScamWarningScreen argument set to true instead of false. It reads dummy screen data, remembers
 * three click callbacks in balanced replace groups, and passes fixed title and button texts with
 * the plain Modifier.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScamWarningScreenPreviewAlt implements Function2 {

    /**
     * Stateless shared instance used as the preview body.
     */
    public static final ScamWarningScreenPreviewAlt instance = new ScamWarningScreenPreviewAlt();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A changed value of 2 on a skipping composer skips the whole body; e.g. 6 also takes this
        // path since 6 & 3 = 2.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-882320066, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$ScamWarningScreenKt.lambda$-882320066.<anonymous> (ScamWarningScreen.kt:288)");
            }
            ScamWarningScreenData screenData = ScamWarningScreenKt.getDummyScamWarningScreenData();
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Creating the ClickAction only when the slot is Empty keeps one instance per slot
            // across recompositions, so ScamWarningScreen sees stable callbacks.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new ClickAction(14);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            // Each group is closed before the next opens, so the three remembered slots are read
            // back in the same order on every pass.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new ClickAction(15);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new ClickAction(16);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdAction = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            // Apart from the true flag and the ClickAction selectors 14 to 16, the call matches
            // the one in ScamWarningScreenPreview.
            ScamWarningScreenKt.ScamWarningScreen(screenData, true, "Scam Warning", "I Understand", "Go Back", modifier, firstAction, secondAction, thirdAction, composer, 115043766, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
