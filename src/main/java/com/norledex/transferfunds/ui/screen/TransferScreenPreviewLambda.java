/*
 * Two shared composable bodies chosen by kind: kind 0 lays out TransferConfirmationLayout with two
 * callbacks, and any other kind shows TransferFundsErrorScreen with three callbacks and a fixed
 * message. In both branches each CallbackLambda is created on the first composition, stored in its
 * own replace group and read back on later passes, so the same instances are passed each time. The
 * two public instances set kind to 0 and 1, and kind cannot change after construction.
 */
package com.norledex.transferfunds.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.threeds.previews.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferScreenPreviewLambda implements Function2 {
    /**
     * kind 0 takes the confirmation branch.
     */
    public static final TransferScreenPreviewLambda confirmationLambda = new TransferScreenPreviewLambda(0);
    /**
     * kind 1 falls to the default branch, as would any value other than 0.
     */
    public static final TransferScreenPreviewLambda errorScreenLambda = new TransferScreenPreviewLambda(1);
    /**
     * The branch selector, read on every invoke; it is final, so an instance always renders the
     * same screen.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // Returns early when the low two flag bits are 2 and skipping is allowed, for
                // example flags 2; flags 0 or 1 go on to render.
                if (((changedFlags & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1429317989, changedFlags, -1, "com.norledex.transferfunds.ui.screen.ComposableSingletons$TransferConfirmationBottomSheetKt.lambda$1429317989.<anonymous> (TransferConfirmationBottomSheet.kt:108)");
                }
                composer.startReplaceGroup(1849434622);
                Object firstValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // A new callback is built only when the slot is empty; there is no key, so the
                // value stored here stays for as long as this group remains in the composition.
                if (firstValue == companion.getEmpty()) {
                    firstValue = new CallbackLambda(4);
                    composer.updateRememberedValue(firstValue);
                }
                Function0 firstAction = (Function0) firstValue;
                composer.endReplaceGroup();
                // A second group with the same key keeps its own slot, holding CallbackLambda(5)
                // apart from the first.
                composer.startReplaceGroup(1849434622);
                Object secondValue = composer.rememberedValue();
                if (secondValue == companion.getEmpty()) {
                    secondValue = new CallbackLambda(5);
                    composer.updateRememberedValue(secondValue);
                }
                Function0 secondAction = (Function0) secondValue;
                composer.endReplaceGroup();
                // The remembered callbacks are passed in the order they were built, first then
                // second.
                TransferConfirmationBottomSheetKt.TransferConfirmationLayout(firstAction, secondAction, composer, 54);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Leaves the switch for the shared Unit return below.
                break;
            // Every kind other than 0 lands here.
            default:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                // Same skip test as the confirmation branch.
                if (((changedFlags2 & 3) == 2) && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1949005527, changedFlags2, -1, "com.norledex.transferfunds.ui.screen.ComposableSingletons$TransferFundsErrorScreenKt.lambda$1949005527.<anonymous> (TransferFundsErrorScreen.kt:134)");
                }
                // Three groups follow the same create-once pattern, for CallbackLambda 6, 7 and 8
                // in turn.
                composer2.startReplaceGroup(1849434622);
                Object errorFirstValue = composer2.rememberedValue();
                Composer.Companion companion2 = Composer.Companion;
                if (errorFirstValue == companion2.getEmpty()) {
                    errorFirstValue = new CallbackLambda(6);
                    composer2.updateRememberedValue(errorFirstValue);
                }
                Function0 errorFirstAction = (Function0) errorFirstValue;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1849434622);
                Object errorSecondValue = composer2.rememberedValue();
                if (errorSecondValue == companion2.getEmpty()) {
                    errorSecondValue = new CallbackLambda(7);
                    composer2.updateRememberedValue(errorSecondValue);
                }
                Function0 errorSecondAction = (Function0) errorSecondValue;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1849434622);
                Object errorThirdValue = composer2.rememberedValue();
                if (errorThirdValue == companion2.getEmpty()) {
                    errorThirdValue = new CallbackLambda(8);
                    composer2.updateRememberedValue(errorThirdValue);
                }
                Function0 errorThirdAction = (Function0) errorThirdValue;
                composer2.endReplaceGroup();
                // The message is passed as written, including its leading space.
                TransferFundsErrorScreenKt.TransferFundsErrorScreen(errorFirstAction, errorSecondAction, errorThirdAction, " We cannot do this", composer2, 3510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the branch selector; any int is accepted, with 0 meaning the confirmation layout and
     * every other value the error screen.
     */
    public TransferScreenPreviewLambda(int kind) {
        this.kind = kind;
    }
}
