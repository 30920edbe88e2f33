/*
 * Draws a back icon labelled "Back" as a Compose content function shared through one INSTANCE. It
 * skips when its inputs are unchanged and the composer allows skipping. Otherwise it picks the
 * drawable and tint and wraps the drawing in optional trace events.
 */
package com.norledex.welcome.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.composeui.utils.ComposeUtilsKt;
import com.norledex.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A value of 2 in the low two change bits means no input changed. The previous output is
        // reused only if the composer is also skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-461091530, changed, -1, "com.norledex.welcome.components.ComposableSingletons$DigitalPreferencesComposablesKt.lambda$-461091530.<anonymous> (DigitalPreferencesComposables.kt:103)");
            }
            // isCibc is checked twice. When it is true, the icon is the chevron drawable with the
            // brand color; when it is false, it is the back arrow tinted white.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(ComposeUtilsKt.isCibc(composer, 0) ? com.norledex.welcome.R.drawable.ic_chevron_left : com.norledex.composeui.R.drawable.ic_back_arrow, composer, 0), "Back", null, ComposeUtilsKt.isCibc(composer, 0) ? ColorKt.getBrand() : Colors.getWhite_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
