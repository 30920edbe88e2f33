/*
 * Supplies four Compose content lambdas for ErrorScreen, one chosen by the variant given to the
 * constructor. Each invocation reads the changed flags and skips when Compose reports nothing
 * changed and skipping is allowed. Otherwise it remembers a ScreenStateFactory callback under a
 * replace group and calls ErrorScreen with a boolean, that callback and the composer. Variants
 * differ only in that boolean and in the factory code: 0 uses false with 5, 1 uses true with 6, 2
 * uses true with 7, and any other value uses false with 8.
 */
package app.threeds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.threeds.lambdas.ScreenStateFactory;

import com.norledex.threeds.ui.screens.error.ErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThreeDsErrorScreenLambdas implements Function2 {
    public static final ThreeDsErrorScreenLambdas INSTANCE = new ThreeDsErrorScreenLambdas(0);
    public static final ThreeDsErrorScreenLambdas INSTANCE_LINE_199 = new ThreeDsErrorScreenLambdas(1);
    public static final ThreeDsErrorScreenLambdas INSTANCE_LINE_188 = new ThreeDsErrorScreenLambdas(2);
    public static final ThreeDsErrorScreenLambdas INSTANCE_LINE_166 = new ThreeDsErrorScreenLambdas(3);
    /**
     * Selects the switch branch; values outside 0 to 2 all fall into the default branch.
     */
    public final int variant;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                // Low bits equal to 2 mean the inputs are unchanged; with skipping permitted, the
                // previous output is reused and ErrorScreen is not called.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1518319017, intValue, -1, "com.norledex.threeds.ui.screens.error.ComposableSingletons$ErrorScreenKt.lambda$1518319017.<anonymous> (ErrorScreen.kt:177)");
                    }
                    // The replace group keeps the remembered slot in a fixed position, so the same
                    // remembered value is found on each recomposition.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty appears only before the first store, so the factory is created once
                    // and the same Function0 is passed on later recompositions.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenStateFactory(5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    Function0 function0 = (Function0) rememberedValue;
                    // Variant 0 passes false, so its screen differs from variants 1 and 2, which
                    // pass true.
                    ErrorScreenKt.ErrorScreen(false, function0, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // This is the negation of the other branches' skip test, so it renders in the same
                // cases and skips in the same cases, just with the branches swapped.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1765433072, intValue, -1, "com.norledex.threeds.ui.screens.error.ComposableSingletons$ErrorScreenKt.lambda$1765433072.<anonymous> (ErrorScreen.kt:199)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ScreenStateFactory(6);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    Function0 function02 = (Function0) rememberedValue2;
                    // Variant 1 matches variant 2 apart from its callback, which comes from
                    // factory code 6 instead of 7.
                    ErrorScreenKt.ErrorScreen(true, function02, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1883533571, intValue, -1, "com.norledex.threeds.ui.screens.error.ComposableSingletons$ErrorScreenKt.lambda$1883533571.<anonymous> (ErrorScreen.kt:188)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ScreenStateFactory(7);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    Function0 function03 = (Function0) rememberedValue3;
                    // Variant 2 passes true with the callback built from code 7.
                    ErrorScreenKt.ErrorScreen(true, function03, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The default branch serves variant 3 and any other value not matched above.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(66385450, intValue, -1, "com.norledex.threeds.ui.screens.error.ComposableSingletons$ErrorScreenKt.lambda$66385450.<anonymous> (ErrorScreen.kt:166)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ScreenStateFactory(8);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    composer.endReplaceGroup();
                    Function0 function04 = (Function0) rememberedValue4;
                    // Passes false like variant 0, but with the callback from factory code 8.
                    ErrorScreenKt.ErrorScreen(false, function04, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ThreeDsErrorScreenLambdas(int variant) {
        this.variant = variant;
    }
}
