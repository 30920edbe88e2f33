/*
 * Composable body, shared as one INSTANCE, that renders ButtonIconPreview. Trace start and end
 * calls wrap the render while tracing is active, and the whole group is skipped when recomposition
 * allows it.
 */
package app.compose.buttonicon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.button.ButtonIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonIconPreviewLambda implements Function2 {
    public static final ButtonIconPreviewLambda INSTANCE = new ButtonIconPreviewLambda();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int changedFlags = ((Number) changed).intValue();
        // Skipping needs both conditions: the low two bits of the changed flags must equal 2 (for
        // example 6 & 3 = 2), and the composer must report that it can skip. The earlier output
        // then stays in place.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1033004426, changedFlags, -1, "com.norledex.composeui.components.button.ComposableSingletons$ComcibccomposeuicomponentsbuttonDefaultGroupButtonIconPreviewKt.lambda$1033004426.<anonymous> (comcibccomposeuicomponentsbuttonDefaultGroupButtonIconPreview.kt:14)");
        }
        ButtonIconKt.ButtonIconPreview(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
