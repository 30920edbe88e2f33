/*
 * Stateless composable content that renders an ImageBox showing the medium-size send-title
 * drawable, and its single INSTANCE is reused.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageBoxSendTitleMediumLambda implements Function2 {

    /**
     * Holds no fields, so one shared instance serves every composition of this content.
     */
    public static final ImageBoxSendTitleMediumLambda INSTANCE = new ImageBoxSendTitleMediumLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();

        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1769021360, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.otvc.ComposableSingletons$ImageBoxKt.lambda$-1769021360.<anonymous> (ImageBox.kt:63)");

            // Identical to the other send-title content except for the drawable, which here is the
            // medium send-title resource; both other object arguments are null.
            ImageBoxKt.ImageBox(null, com.norledex.ui.R.drawable.ic_cibc_otvc_send_title_medium, null, composer, 0, 5);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

}
