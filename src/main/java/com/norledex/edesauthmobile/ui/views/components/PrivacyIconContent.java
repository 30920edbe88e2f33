/*
 * Draws the privacy-and-legal icon as an image. The painter comes from the drawable resource id
 * given at construction, and the content description comes from a string resource. The modifier
 * adds padding taken from the theme's 4Xs spacing value.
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

public final class PrivacyIconContent implements Function2 {
    /**
     * Drawable resource id that is passed to painterResource on each composition, so it must name
     * a drawable that the painter can load.
     */
    public final int iconResId;

    public PrivacyIconContent(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1335964113, i, -1, "com.norledex.edesauthmobile.ui.views.components.TitleBar.<anonymous>.<anonymous> (TitleBar.kt:81)");
            }
            int resource = iconResId;
            EdesTheme edesTheme = EdesTheme.INSTANCE;
            // The spacing is read from EdesTheme through the composer, so the padding follows the
            // current theme. That single value is applied on all four sides.
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeSpacingInterop.getPadding4Xs_D9Ej5fM(edesTheme.getSpacing(composer, 6)));
            ImageKt.Image(PainterResources_androidKt.painterResource(resource, composer, 0), StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_accessibility_icon_privacy_and_legal, composer, 0), modifier, null, null, 0.0f, null, composer, 0, 120);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
