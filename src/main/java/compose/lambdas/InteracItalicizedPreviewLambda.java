/*
 * Stateless Compose lambda that renders the italicized-text preview when given a Composer and
 * change flags, and skips recomposition when allowed.
 */
package compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.text.InteracItalicizedTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InteracItalicizedPreviewLambda implements Function2 {
    /**
     * Shared instance; the class holds no state.
     */
    public static final InteracItalicizedPreviewLambda INSTANCE = new InteracItalicizedPreviewLambda();

    public InteracItalicizedPreviewLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only the low two bits of the flags are tested: for example changed = 2 while the
        // composer is skipping leads to the skip branch, while changed = 0 always renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end bracket the render only while a trace is active.
                ComposerKt.traceEventStart(-123726355, changed, -1,
                        "com.norledex.composeui.components.text.ComposableSingletons$ComcibccomposeuicomponentstextDefaultGroupPreviewInteracItalicizedTextKt.lambda$-123726355.<anonymous> (comcibccomposeuicomponentstextDefaultGroupPreviewInteracItalicizedText.kt:14)");
            }
            InteracItalicizedTextKt.PreviewInteracItalicizedText(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must still advance the composer past this group.
            composer.skipToGroupEnd();
        }
        // Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
