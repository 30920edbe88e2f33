/*
 * Stateless composable content that renders an ImageBox showing the medium-size validate-title
 * drawable, and its single INSTANCE is reused.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageBoxValidateTitleMediumLambda implements Function2 {

    /**
     * Holds no fields, so one shared instance serves every composition of this content.
     */
    public static final ImageBoxValidateTitleMediumLambda INSTANCE = new ImageBoxValidateTitleMediumLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();

        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1318909812, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.otvc.ComposableSingletons$ImageBoxKt.lambda$-1318909812.<anonymous> (ImageBox.kt:73)");

            // Supplies only the medium validate-title drawable and passes null for the other two
            // object arguments. The call is skipped when the composer can reuse its earlier
            // output.
            ImageBoxKt.ImageBox(null, com.norledex.ui.R.drawable.ic_cibc_otvc_validate_title_medium, null, composer, 0, 5);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

}
