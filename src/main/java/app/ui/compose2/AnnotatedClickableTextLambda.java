/*
 * Renders a clickable text button inside a scope where minimum touch-target enforcement is
 * switched off. invoke receives the Composer and a changed-flags int. When those flags report no
 * change and the composer is skipping, the whole group is skipped. Otherwise kind picks which of
 * two button lambdas is remembered and wrapped in CompositionLocalProvider. onClick and text are
 * handed unchanged to whichever button is built.
 */
package app.ui.compose2;

import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedClickableTextLambda implements Function2 {
    /**
     * Selects the button: 0 builds ClickableTextButton, and any other value builds
     * ClickableTextButtonSecond.
     */
    public final int kind;
    public final Function1 onClick;
    public final String text;

    public AnnotatedClickableTextLambda(Function1 function1, String str, int i) {
        this.kind = i;
        this.onClick = function1;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits equal 2, the caller reports no input changes, so a skipping
        // composer reuses the previous output instead of rebuilding the button.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1 function1 = this.onClick;
            switch (this.kind) {
                case 0:
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-363546659, changed, -1, "com.norledex.faq.ui.components.AnnotatedClickableText.<anonymous>.<anonymous>.<anonymous> (AnnotatedClickableText.kt:73)");
                    }
                    // Providing false lets the button be laid out smaller than the minimum touch
                    // target. rememberComposableLambda keeps the same wrapper across
                    // recompositions under its integer key.
                    CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.getLocalMinimumTouchTargetEnforcement().provides(Boolean.FALSE), (Function2) ComposableLambdaKt.rememberComposableLambda(1980263197, true, new ClickableTextButton(function1, this.text), composer, 54), composer, ProvidedValue.$stable | 48);
                    break;
                default:
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-636007162, changed, -1, "com.norledex.faq.ui.components.AnnotatedClickableText.<anonymous>.<anonymous>.<anonymous> (AnnotatedClickableText.kt:99)");
                    }
                    CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.getLocalMinimumTouchTargetEnforcement().provides(Boolean.FALSE), (Function2) ComposableLambdaKt.rememberComposableLambda(1202401350, true, new ClickableTextButtonSecond(function1, this.text), composer, 54), composer, ProvidedValue.$stable | 48);
                    break;
            }
            // Closes the trace section opened by either branch; the same check as the start keeps
            // begin and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
