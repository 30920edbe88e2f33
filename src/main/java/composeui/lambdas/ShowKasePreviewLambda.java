/*
 * Supplies one shared composable body that emits nothing: when invoked it either skips its group
 * or opens and closes a trace event, then returns Unit.
 */
package composeui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowKasePreviewLambda implements Function2 {
    /**
     * A single shared instance suffices because the class holds no state.
     */
    public static final ShowKasePreviewLambda instance = new ShowKasePreviewLambda();

    @Override
    public final Object invoke(Object composerArg,
            Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-307405533, changed, -1,
                        "com.norledex.composeui.components.showkase.ComposableSingletons$ShowKasePreviewTemplateKt.lambda$-307405533.<anonymous> (ShowKasePreviewTemplate.kt:12)");
            }
            // The end follows the start with nothing between, so the traced section is empty.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
