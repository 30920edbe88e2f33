/*
 * A stateless singleton composable body that shows a TextFieldComponent 200 dp wide, holding the
 * value "23" and the label "Text". The value-change callback is remembered in the composition, so
 * recompositions pass the same instance. The body is skipped only when the flags and the composer
 * allow it.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComponentLambdaContentA implements Function2 {
    /**
     * It has no fields, so one shared instance serves every call.
     */
    public static final TextFieldComponentLambdaContentA INSTANCE = new TextFieldComponentLambdaContentA();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // For example, changed = 0 runs it every time.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-826652454, changed, -1, "com.norledex.composeui.components.ComposableSingletons$TextFieldComponentKt.lambda$-826652454.<anonymous> (TextFieldComponent.kt:140)");
            }
            // Dp.constructor_impl wraps the raw 200 as a Dp value for the width modifier.
            Modifier modifier = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(200));
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Only the first run finds the Empty marker and stores a new DispatchingFunction(24).
            // Later runs reuse that object, which keeps onValueChange the same between
            // recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingFunction(24);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The remaining literals, the nulls and the three trailing ints are passed as they
            // stand.
            TextFieldComponentKt.TextFieldComponent(modifier, "23", onValueChange, 5, "Text", false, false, false, null, null, null, null, null, false, false, composer, 28086, 0, 32736);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
