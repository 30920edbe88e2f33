/*
 * Draws a fixed sample of the link-out text with a bundled open-in-new icon, as a singleton
 * two-argument composable body. It follows the usual Compose skip check and remembers its click
 * handler once per composition slot. It brackets its work with trace events only while tracing is
 * active.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchingFunction;
import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkOutTextPreviewLambda implements Function2 {
    public static final LinkOutTextPreviewLambda INSTANCE = new LinkOutTextPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits of the Integer decide skipping: 2 with a skipping composer jumps
        // to the group end, while 0, 1 or 3 always run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2051096506, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$LinkOutTextKt.lambda$-2051096506.<anonymous> (LinkOutText.kt:76)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_open_in_new, composer, 0);
            // The replace group keeps the remembered value in a stable slot. The handler is
            // created only when the slot holds Composer.Companion.getEmpty(), so later
            // recompositions reuse the same DispatchingFunction instead of allocating a new one.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingFunction(20);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Nulls and zero values fill optional parameters. The three ints after the composer
            // occupy the same positions that LinkOutTextLambda fills with its changed, default and
            // flags words.
            LinkOutTextKt.LinkOutText__Hqrn6A(null, "Legal stuff", painterResource, "www.bank.example", "", (Function1) rememberedValue, null, 0L, null, 0L, 0.0f, composer, 224304, 0, 1985);
            // traceEventEnd runs under the same tracing check as the start, keeping start and end
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
