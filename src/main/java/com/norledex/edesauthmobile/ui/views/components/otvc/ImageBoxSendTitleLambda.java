/*
 * Stateless composable content that renders an ImageBox showing the send-title drawable, and its
 * single INSTANCE is reused.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageBoxSendTitleLambda implements Function2 {

    /**
     * Holds no state, so one shared instance can be handed out wherever this content is needed.
     */
    public static final ImageBoxSendTitleLambda INSTANCE = new ImageBoxSendTitleLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();

        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1155224706, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.otvc.ComposableSingletons$ImageBoxKt.lambda$1155224706.<anonymous> (ImageBox.kt:53)");

            // Only the drawable is supplied, and the other two object arguments are null. The call
            // is skipped when the composer can reuse its earlier output.
            ImageBoxKt.ImageBox(null, com.norledex.ui.R.drawable.ic_cibc_otvc_send_title, null, composer, 0, 5);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

}
