/*
 * Draws the title bar's contact-us icon as a stateless shared function. It places an Image whose
 * painter comes from TitleBarKt.getContactUsIcon, gives it a localized accessibility description,
 * and pads it on all sides by the theme spacing's getPadding4Xs value. It is skipped entirely when
 * the composer reports nothing changed.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.foundation.ImageKt;
import com.norledex.composeui.interop.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import ui.colors.ThemeSpacingInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleBarContactUsIconLambda implements Function2 {

    /**
     * One shared instance serves every caller because the object holds no fields.
     */
    public static final TitleBarContactUsIconLambda INSTANCE = new TitleBarContactUsIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the changed flags equal 2 while the composer is
        // skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389950422, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$1389950422.<anonymous> (TitleBar.kt:92)");
            }
            // The padding is looked up from EdesTheme on each composition, so a theme spacing
            // change reaches the icon.
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeSpacingInterop.getPadding4Xs_D9Ej5fM(EdesTheme.INSTANCE.getSpacing(composer, 6)));
            int contentDescriptionRes = com.norledex.ui.R.string.edes_accessibility_icon_contact_us;
            ImageKt.Image(PainterResources_androidKt.painterResource(TitleBarKt.getContactUsIcon(composer, 0), composer, 0), StringResources_androidKt.stringResource(contentDescriptionRes, composer, 0), modifier, null, null, 0.0F, null, composer, 0, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip keeps the previously emitted image without redrawing it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
