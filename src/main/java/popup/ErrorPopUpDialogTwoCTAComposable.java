/*
 * Provides three Function2 composables, zeroCase, oneCase and twoCase, which differ only in the
 * variant number fixed at construction. Each variant checks whether it may skip and opens its own
 * trace event when tracing is on. Otherwise it calls ErrorPopUpDialogTwoCTAPreview with the same
 * composer and 0. The generic invoke casts its arguments and forwards to the typed invoke, which
 * switches on variant.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTAKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPopUpDialogTwoCTAComposable implements Function2 {
    public static final ErrorPopUpDialogTwoCTAComposable oneCase;
    public static final ErrorPopUpDialogTwoCTAComposable twoCase;
    public static final ErrorPopUpDialogTwoCTAComposable zeroCase;
    /**
     * Selects the trace key: 0 and 1 have their own cases, and 2 or any other value goes to
     * default.
     */
    public final int variant;

    static {
        zeroCase = new ErrorPopUpDialogTwoCTAComposable(0);
        oneCase = new ErrorPopUpDialogTwoCTAComposable(1);
        twoCase = new ErrorPopUpDialogTwoCTAComposable(2);
    }

    public ErrorPopUpDialogTwoCTAComposable(int i) {
        this.variant = i;
    }

    public final void invoke(Composer composer, int $changed) {
        Composer composer2 = composer;
        // All three branches end in the same preview call, so the variant changes only the trace
        // event id and source label.
        switch (this.variant) {
            case 0:
                // For example, $changed = 6 gives (6 & 3) ^ 2 = 0, so a skipping composer jumps to
                // the group end and nothing is drawn.
                if ((($changed & 3) ^ 2) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1053395040, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopUpDialogTwoCTAKt.lambda$1053395040.<anonymous> (ErrorPopUpDialogTwoCTA.kt:149)");
                    }
                    ErrorPopUpDialogTwoCTAKt.ErrorPopUpDialogTwoCTAPreview(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            case 1:
                if ((($changed & 3) ^ 2) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1531504668, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopUpDialogTwoCTAKt.lambda$1531504668.<anonymous> (ErrorPopUpDialogTwoCTA.kt:139)");
                    }
                    ErrorPopUpDialogTwoCTAKt.ErrorPopUpDialogTwoCTAPreview(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            // Reached by twoCase and by any instance built with a value other than 0 or 1.
            default:
                if ((($changed & 3) ^ 2) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1631786986, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopUpDialogTwoCTAKt.lambda$1631786986.<anonymous> (ErrorPopUpDialogTwoCTA.kt:129)");
                    }
                    ErrorPopUpDialogTwoCTAKt.ErrorPopUpDialogTwoCTAPreview(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Casts the Composer and boxed int, then dispatches to the typed invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
