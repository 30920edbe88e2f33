/*
 * Supplies the confirmation screen's preview bodies as one Function2 over a Composer and its
 * change bits. The id fixed at construction picks which of five variants invoke renders. Each
 * variant either skips, when Compose allows it, or remembers a callback object once per slot. It
 * then passes that callback, two boolean flags and an optional merchant name to
 * ConfirmationScreenKt.ConfirmationScreen. Optional trace events bracket the rendering, and the
 * only state is the immutable id.
 */
package app.threeds.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.threeds.ui.screens.confirmation.ConfirmationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.threeds.previews.CallbackLambda;

/**
 * Composable preview lambdas of {@code ConfirmationScreenKt}, selected by id.
 */
public final class ConfirmationScreenLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Shared instances, one per variant: ids 0 to 3 match the explicit cases in invoke, and id 4
     * reaches the default branch.
     */
    public final static ConfirmationScreenLambda firstPreview = new ConfirmationScreenLambda(0);
    public final static ConfirmationScreenLambda secondPreview = new ConfirmationScreenLambda(1);
    public final static ConfirmationScreenLambda thirdPreview = new ConfirmationScreenLambda(2);
    public final static ConfirmationScreenLambda fourthPreview = new ConfirmationScreenLambda(3);
    public final static ConfirmationScreenLambda fifthPreview = new ConfirmationScreenLambda(4);

    /**
     * Selects the switch branch in invoke and never changes, so one instance always renders the
     * same variant.
     */
    public final int id;

    /**
     * Any int is accepted, and every id outside 0 to 3 falls to the default branch, so new
     * ConfirmationScreenLambda(9) renders the same as fifthPreview.
     */
    public ConfirmationScreenLambda(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer intParam) {
        switch (id) {
            case 0: {
                Composer $composer = composer;
                int $changed = intParam;
                // The body is skipped only when the low two bits equal 2 and the composer reports
                // it may skip. For example, $changed = 6 gives 6 & 3 = 2, so with getSkipping()
                // true the else branch runs, while $changed = 1 always renders.
                if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                    // Both trace calls sit behind the same check, so traceEventEnd below runs only
                    // when a start was recorded.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1328057887, $changed, -1, "com.norledex.threeds.ui.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$-1328057887.<anonymous> (ConfirmationScreen.kt:194)");
                    }
                    // The replace group brackets the remembered slot, so the read and update below
                    // address the same slot on every recomposition.
                    $composer.startReplaceGroup(1849434622);
                    Object rememberedValue = $composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // On first composition the slot holds Composer.Empty, so a new CallbackLambda
                    // is created and stored. Later recompositions get that same instance back, so
                    // the screen never receives a fresh callback object.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new CallbackLambda(27);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    $composer.endReplaceGroup();
                    // Both flags are false, no merchant name is given, and the remembered object
                    // is cast to Function0.
                    ConfirmationScreenKt.ConfirmationScreen(false, false, null, (Function0) rememberedValue, $composer, 3126, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    // Skipping keeps the previously emitted content and moves the composer past
                    // this group.
                    $composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 1: {
                Composer $composer2 = composer;
                int $changed2 = intParam;
                if ((($changed2 & 3) != 2) || !$composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1943772501, $changed2, -1, "com.norledex.threeds.ui.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$-1943772501.<anonymous> (ConfirmationScreen.kt:181)");
                    }
                    $composer2.startReplaceGroup(1849434622);
                    Object rememberedValue = $composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedValue == companion2.getEmpty()) {
                        rememberedValue = new CallbackLambda(28);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    $composer2.endReplaceGroup();
                    // Same pattern as the first branch, but with the first flag true and a
                    // merchant name string.
                    ConfirmationScreenKt.ConfirmationScreen(true, false, "Amazon", (Function0) rememberedValue, $composer2, 3510, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    $composer2.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 2: {
                Composer $composer3 = composer;
                int $changed3 = intParam;
                if ((($changed3 & 3) != 2) || !$composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1546791286, $changed3, -1, "com.norledex.threeds.ui.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$1546791286.<anonymous> (ConfirmationScreen.kt:206)");
                    }
                    $composer3.startReplaceGroup(1849434622);
                    Object rememberedValue = $composer3.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion;
                    if (rememberedValue == companion3.getEmpty()) {
                        // The screen arguments match the first branch; only the CallbackLambda id
                        // differs.
                        rememberedValue = new CallbackLambda(29);
                        $composer3.updateRememberedValue(rememberedValue);
                    }
                    $composer3.endReplaceGroup();
                    ConfirmationScreenKt.ConfirmationScreen(false, false, null, (Function0) rememberedValue, $composer3, 3126, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    $composer3.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 3: {
                Composer $composer4 = composer;
                int $changed4 = intParam;
                if ((($changed4 & 3) != 2) || !$composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1827376836, $changed4, -1, "com.norledex.threeds.ui.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$1827376836.<anonymous> (ConfirmationScreen.kt:218)");
                    }
                    $composer4.startReplaceGroup(1849434622);
                    Object rememberedValue = $composer4.rememberedValue();
                    Composer.Companion companion4 = Composer.Companion;
                    if (rememberedValue == companion4.getEmpty()) {
                        // Here the remembered object is a ScreenStateFactory rather than a
                        // CallbackLambda. The cast in the call below throws unless it is a
                        // Function0.
                        rememberedValue = new ScreenStateFactory(0);
                        $composer4.updateRememberedValue(rememberedValue);
                    }
                    $composer4.endReplaceGroup();
                    // Both flags are true and a merchant name is passed.
                    ConfirmationScreenKt.ConfirmationScreen(true, true, "Amazon", (Function0) rememberedValue, $composer4, 3510, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    $composer4.skipToGroupEnd();
                    break;
                }
                break;
            }
            // Catches id 4 and every other value not matched above.
            default: {
                Composer $composer5 = composer;
                int $changed5 = intParam;
                if ((($changed5 & 3) != 2) || !$composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(382689149, $changed5, -1, "com.norledex.threeds.ui.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$382689149.<anonymous> (ConfirmationScreen.kt:231)");
                    }
                    $composer5.startReplaceGroup(1849434622);
                    Object rememberedValue = $composer5.rememberedValue();
                    Composer.Companion companion5 = Composer.Companion;
                    if (rememberedValue == companion5.getEmpty()) {
                        rememberedValue = new ScreenStateFactory(1);
                        $composer5.updateRememberedValue(rememberedValue);
                    }
                    $composer5.endReplaceGroup();
                    // Only the second flag is true, and no merchant name is given.
                    ConfirmationScreenKt.ConfirmationScreen(false, true, null, (Function0) rememberedValue, $composer5, 3126, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    $composer5.skipToGroupEnd();
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
