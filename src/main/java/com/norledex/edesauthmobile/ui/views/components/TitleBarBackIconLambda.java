/*
 * Stateless content for the title bar's back button. It draws the back icon image with its
 * accessibility label, and the single INSTANCE is reused wherever this icon is passed.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleBarBackIconLambda implements Function2 {
    /**
     * Holds no state, so this one shared instance serves every call.
     */
    public static final TitleBarBackIconLambda INSTANCE = new TitleBarBackIconLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();

        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(259595171, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$259595171.<anonymous> (TitleBar.kt:68)");

            // The accessibility label is resolved from a string resource at composition time, so
            // it follows the current locale. No modifier is supplied to the image.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.norledex.ui.R.drawable.ic_cibc_back, composer, 0), StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_accessibility_text_back, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
