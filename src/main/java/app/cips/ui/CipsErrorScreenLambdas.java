/*
 * Renders one of two fixed error screens as a Compose content lambda, chosen by the variant given
 * to the constructor. Each invocation reads the changed flags and skips when Compose reports
 * nothing changed and skipping is allowed. Otherwise it remembers a ScreenStateFactory callback
 * across recompositions and passes it, with fixed strings and an empty string, to ErrorScreen. The
 * two shared instances differ only in the first ErrorScreen argument and in the code given to the
 * ScreenStateFactory they remember.
 */
package app.cips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.threeds.lambdas.ScreenStateFactory;

import com.norledex.app.modules.accounts.cips.ui.views.ErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CipsErrorScreenLambdas implements Function2 {
    /**
     * Variant 0 shows ErrorScreen with true as its first argument and remembers
     * ScreenStateFactory(3).
     */
    public static final CipsErrorScreenLambdas INSTANCE = new CipsErrorScreenLambdas(0);
    /**
     * Variant 1 uses the default branch, so it shows ErrorScreen with false as its first argument
     * and remembers ScreenStateFactory(4).
     */
    public static final CipsErrorScreenLambdas INSTANCE_LINE_94 = new CipsErrorScreenLambdas(1);
    /**
     * Selects the switch branch; any value other than 0 falls into the default branch.
     */
    public final int variant;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String home;
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                home = "";
                // Low bits equal to 2 mean the caller marked its inputs unchanged; only when the
                // composer also permits skipping is the previous output reused and nothing
                // redrawn.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1329764745, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.views.ComposableSingletons$ErrorScreenKt.lambda$1329764745.<anonymous> (ErrorScreen.kt:110)");
                    }
                    // The replace group scopes the remembered slot, so the remembered value is
                    // found again in the same place on each recomposition.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty is returned only when nothing was stored yet, so the factory is built
                    // once and the same Function0 instance is reused afterwards, keeping the
                    // callback stable between recompositions.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenStateFactory(3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    Function0 function0 = (Function0) rememberedValue;
                    // The screen content here is constant; only the first argument and the
                    // remembered callback change between variants.
                    ErrorScreenKt.ErrorScreen(true, null, "We’re sorry, there’s been an error.", "We’ve encountered an unexpected error. Please try again later.", "0001", "Alert", home, function0, composer, 14380422, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                home = "";
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1602257316, intValue, -1, "com.norledex.app.modules.accounts.cips.ui.views.ComposableSingletons$ErrorScreenKt.lambda$1602257316.<anonymous> (ErrorScreen.kt:94)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ScreenStateFactory(4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    Function0 function02 = (Function0) rememberedValue2;
                    // Same call as variant 0 except for the false first argument and the callback
                    // built from code 4.
                    ErrorScreenKt.ErrorScreen(false, null, "We’re sorry, there’s been an error.", "We’ve encountered an unexpected error. Please try again later.", "0001", "Alert", home, function02, composer, 14380422, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public CipsErrorScreenLambdas(int variant) {
        this.variant = variant;
    }
}
