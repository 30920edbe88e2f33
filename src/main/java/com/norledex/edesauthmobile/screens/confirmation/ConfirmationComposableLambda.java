/*
 * Holds eight shared composable bodies for the confirmation screen as static instances of one
 * Function2, told apart only by their variant field. Compose calls invoke with a Composer and an
 * int of change flags. Each branch either skips the group or runs ConfirmationScreenKt.b or
 * ConfirmationScreenKt.c between optional trace events. Variants 0, 1, 3 and 6 call b, and
 * variants 2, 4, 5 and any other value call c, always with 0 as the flags argument.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable singletons of the confirmation screen; the variant selects which content is drawn.
public final class ConfirmationComposableLambda implements Function2 {
    /**
     * Each instance is created once at class load and reused for every call. lambda0 through
     * lambda7 carry variants 0 through 7, and lambda7 is served by the default branch.
     */
    public static final ConfirmationComposableLambda lambda0 = new ConfirmationComposableLambda(0);
    public static final ConfirmationComposableLambda lambda1 = new ConfirmationComposableLambda(1);
    public static final ConfirmationComposableLambda lambda2 = new ConfirmationComposableLambda(2);
    public static final ConfirmationComposableLambda lambda3 = new ConfirmationComposableLambda(3);
    public static final ConfirmationComposableLambda lambda4 = new ConfirmationComposableLambda(4);
    public static final ConfirmationComposableLambda lambda5 = new ConfirmationComposableLambda(5);
    public static final ConfirmationComposableLambda lambda6 = new ConfirmationComposableLambda(6);
    public static final ConfirmationComposableLambda lambda7 = new ConfirmationComposableLambda(7);
    /**
     * Set once at construction and read only by the switch in invoke; any value outside 0 to 6
     * falls to the default branch, which calls c.
     */
    public final int variant;

    public ConfirmationComposableLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping. For example, flags 2 give 2 & 3 = 2, so a skipping
                // composer jumps to the group end. Flags 0 give 0 & 3 = 0, so the body runs even
                // while skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Start and end are each guarded by isTraceInProgress, so nothing is emitted
                    // when no trace is running; the integer key and label only identify this body
                    // in a trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1235337975, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$-1235337975.<anonymous> (ConfirmationScreen.kt:250)");
                    }
                    // Passes 0 as its flags rather than forwarding obj2, so b receives no change
                    // information from this caller.
                    ConfirmationScreenKt.b(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reuses what this group composed last time without running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 1 through 6 and default repeat case 0 except for the trace key and label and
            // the choice of b or c. Keep the skip test and the start/end pairing identical in
            // every case when editing.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1838841469, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$-1838841469.<anonymous> (ConfirmationScreen.kt:258)");
                    }
                    ConfirmationScreenKt.b(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-685442990, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$-685442990.<anonymous> (ConfirmationScreen.kt:294)");
                    }
                    // Variant 2 is the first case that calls c instead of b.
                    ConfirmationScreenKt.c(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-91190669, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$-91190669.<anonymous> (ConfirmationScreen.kt:278)");
                    }
                    ConfirmationScreenKt.b(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(41335576, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$41335576.<anonymous> (ConfirmationScreen.kt:286)");
                    }
                    ConfirmationScreenKt.c(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(830983748, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$830983748.<anonymous> (ConfirmationScreen.kt:314)");
                    }
                    ConfirmationScreenKt.c(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(878891183, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$878891183.<anonymous> (ConfirmationScreen.kt:268)");
                    }
                    ConfirmationScreenKt.b(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by variant 7 (lambda7) and by any other value, negatives included.
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(88790208, ((Number) obj2).intValue(), -1, "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$88790208.<anonymous> (ConfirmationScreen.kt:304)");
                    }
                    ConfirmationScreenKt.c(composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
