/*
 * Draws one preview of the global alert banner for a fixed error state each time Compose invokes
 * it with a composer and a changed value. The kind field picks one of two branches. Both run the
 * same skip check and the same optional tracing around AlertGlobalKt.AlertGlobal, and they differ
 * only in trace key, trace label and the last two int arguments.
 */
package alertbanner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.alerts.AlertGlobalKt;
import com.norledex.models.StatusErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertErrorPreview implements Function2 {
    /**
     * Kind 0 runs the first branch; every other value, not only 1, falls to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the third AlertGlobal argument in both branches.
     */
    public final StatusErrorState state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The banner is drawn unless the low two bits of changed equal 2 and the composer
                // reports it is skipping; for example changed 0 gives 0 & 3 = 0 and always draws,
                // while changed 2 draws only when getSkipping() is false.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Start and end events are each guarded by the same check, so no trace event
                    // is emitted while tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1964662697, intValue, -1, "com.norledex.composeui.components.alerts.AlertGlobalErrorPreview.<anonymous> (AlertGlobal.kt:191)");
                    }
                    AlertGlobalKt.AlertGlobal(null, false, this.state, null, composer, 0, 11);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1043822294, intValue2, -1, "com.norledex.composeui.components.alerts.AlertGlobalErrorPreview.<anonymous> (AlertGlobal.kt:192)");
                    }
                    // Same call as the first branch but with 48 and 9 in place of 0 and 11; 11 and
                    // 9 differ only in the bit of value 2.
                    AlertGlobalKt.AlertGlobal(null, false, this.state, null, composer2, 48, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public AlertErrorPreview(StatusErrorState statusErrorState, int kind) {
        this.kind = kind;
        this.state = statusErrorState;
    }
}
