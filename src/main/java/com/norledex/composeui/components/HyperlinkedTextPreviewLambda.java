/*
 * Stateless singleton preview that renders HyperlinkedText with a plain Modifier, sample label
 * text and a sample link string, skipping the body when the composer allows.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HyperlinkedTextPreviewLambda implements Function2 {
    public static final HyperlinkedTextPreviewLambda INSTANCE = new HyperlinkedTextPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // With flags 2 and a skipping composer nothing is emitted, and the composer jumps past the
        // group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace pair is guarded by the same check, so start and end always match within
            // one call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1762110564, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$HyperlinkedTextKt.lambda$1762110564.<anonymous> (HyperlinkedText.kt:31)");
            }
            HyperlinkedTextKt.HyperlinkedText(Modifier.Companion, "Test text", "www.test.com", composer, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
