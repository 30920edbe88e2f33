package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text slot lambda shared by several callers: it shows the captured text, and kind tells the
 * callers apart (7: an app bar title, 0: a field placeholder or dialog text).
 */
public final class PrefixTextLambda implements Function2 {
    public final String text;
    public final int kind;

    public PrefixTextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public PrefixTextLambda(String text) {
        this(text, 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Low bits 2 mean the inputs are unchanged; when the composer can skip, the text is not
        // rebuilt.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PrefixTextKt.PrefixText(this.text, this.kind == 7, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
