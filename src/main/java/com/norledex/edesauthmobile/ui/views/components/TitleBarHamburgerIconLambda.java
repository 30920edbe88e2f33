/*
 * Draws the title bar's hamburger icon as a stateless shared function. It places an Image whose
 * painter comes from TitleBarKt.getHamBurgerIcon and gives it a localized accessibility
 * description. The body is skipped when the composer reports nothing changed.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleBarHamburgerIconLambda implements Function2 {

    public static final TitleBarHamburgerIconLambda INSTANCE = new TitleBarHamburgerIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the changed flags equal 2 while the composer is
        // skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1857514694, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-1857514694.<anonymous> (TitleBar.kt:60)");
            }
            int contentDescriptionRes = com.norledex.ui.R.string.edes_accessibility_icon_hamburger;
            // Unlike the contact-us icon, this image gets a null modifier, so no padding is
            // applied around it.
            ImageKt.Image(PainterResources_androidKt.painterResource(TitleBarKt.getHamBurgerIcon(composer, 0), composer, 0), StringResources_androidKt.stringResource(contentDescriptionRes, composer, 0), null, null, null, 0.0F, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted image.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
