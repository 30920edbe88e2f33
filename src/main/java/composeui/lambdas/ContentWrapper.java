/*
 * Wraps a composable content function in a two-argument Function2 that Compose calls with a
 * Composer and a change-flag integer, and runs one of eight wrapping bodies picked by the selector
 * fixed at construction. Every branch follows the same order: unpack the arguments, skip the whole
 * group when the flags and composer allow it, otherwise open a trace event if tracing is on, run
 * the content, then close the trace. Selectors 0 to 6 call the content directly, while any other
 * value hands it to MaterialTheme.
 */
package composeui.lambdas;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both fields are final, so an instance runs the same branch around the same content on every
 * call.
 */
public final class ContentWrapper implements Function2 {
    // Picks which wrapping lambda body runs around the content.
    public final int selector;
    /**
     * Branches 0 to 3, 5 and 6 call this unconditionally, so a null here throws
     * NullPointerException there; branch 4 checks for null and skips the call instead.
     */
    public final Function2 content;
    /**
     * Arguments come as content then selector. No range check is made, so any selector outside 0
     * to 6 falls through to the MaterialTheme branch.
     */
    public ContentWrapper(Function2 content, int selector) {
        this.selector = selector;
        this.content = content;
    }
    /**
     * Compose passes the Composer first and the change flags boxed second; either cast throws
     * ClassCastException on other types. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxed through Number rather than Integer, so any numeric box is accepted; only
                // the low two bits are read below.
                int changed = ((Number) changedArg).intValue();
                // Skips only when the low two bits equal 2 and the composer reports it may skip:
                // changed 6 gives 6 & 3 = 2 and skips if getSkipping() is true, while changed 0
                // gives 0 and always runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // Moves the composer past this group without running the content.
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are each guarded by isTraceInProgress, so nothing is recorded
                    // when no trace is running.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1047288246, changed, -1, "com.norledex.composeui.components.showkase.ShowKasePreview.<anonymous>.<anonymous> (ShowKasePreviewTemplate.kt:25)");
                    }
                    // The content gets 0 as its flags instead of this call's changed value.
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Cases 1, 2, 3, 5 and 6 repeat case 0 step for step and differ only in the trace key
            // and label they record.
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(35869037, changed2, -1, "com.norledex.composeui.components.showkase.ShowKasePreview.<anonymous>.<anonymous> (ShowKasePreviewTemplate.kt:32)");
                    }
                    this.content.invoke(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1296021266, changed3, -1, "com.norledex.composeui.components.tiles.TileContainer.<anonymous> (TileContainer.kt:116)");
                    }
                    this.content.invoke(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1008850180, changed4, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.PayeeBottomSheetList.<anonymous> (CancelBillPaymentBottomSheet.kt:136)");
                    }
                    this.content.invoke(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1585935837, changed5, -1, "com.norledex.composeui.components.Masthead.<anonymous> (Masthead.kt:110)");
                    }
                    Function2 function = this.content;
                    // Only this branch tolerates null content: the trace still opens and closes,
                    // but nothing is composed.
                    if (function != null) {
                        function.invoke(composer5, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-983320183, changed6, -1, "com.norledex.composeui.screens.BottomSheetList.<anonymous>.<anonymous> (BottomSheetDialogueList.kt:141)");
                    }
                    this.content.invoke(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(751861460, changed7, -1, "com.norledex.edesauthmobile.ui.views.components.SysaTecContainer.<anonymous>.<anonymous> (SysaTecContainer.kt:46)");
                    }
                    this.content.invoke(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached by every selector outside 0 to 6, negatives included.
            default:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                if ((changed8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1309555355, changed8, -1, "com.norledex.edesauthmobile.theme.EdesTheme.<anonymous> (EdesTheme.kt:80)");
                    }
                    Function2 function = this.content;
                    // Passes the content as the fourth argument, with null for the first three, so
                    // it composes inside MaterialTheme rather than being invoked here.
                    MaterialThemeKt.MaterialTheme(null, null, null, function, composer8, 0, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;

        }
    }
}
