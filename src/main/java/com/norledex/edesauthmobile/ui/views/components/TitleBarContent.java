/*
 * Fills the title slot of the title bar. When a title string is present, it is drawn as heading
 * text in the theme's primary text colour. Otherwise the logo drawable given at construction is
 * shown with its accessibility label. The local unit records whether the text branch ran, and
 * after the replace group closes it decides whether the logo fallback is drawn.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.foundation.ImageKt;
import com.norledex.composeui.interop.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.norledex.edesauthmobile.theme.EdesTheme;
import ui.colors.ThemeColorsInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleBarContent implements Function2 {
    public TitleBarContent(String str, int i) {
        this.title = str;
        this.logoResId = i;
    }

    /**
     * May be null, and null selects the logo in place of text.
     */
    public final String title;
    /**
     * Drawable resource id that is used only when title is null.
     */
    public final int logoResId;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(52400803, i, -1, "com.norledex.edesauthmobile.ui.views.components.TitleBar.<anonymous> (TitleBar.kt:43)");
            }
            // The group wraps only the optional text, so toggling between a title and no title
            // replaces that content instead of shifting the slots after it.
            composer.startReplaceGroup(-1182434991);
            String str = title;
            Unit unit = null;
            if (str != null) {
                EdesTheme edesTheme = EdesTheme.INSTANCE;
                TextStyle headingS = edesTheme.getTypography(composer, 6).getHeadingS();
                // Both the colour and the HeadingS style are read from EdesTheme through the
                // composer, so the text follows the current theme.
                TextKt.Text__4IGK_g(str, null, ThemeColorsInterop.getTextPrimary_0d7_KjU(edesTheme.getColors(composer, 6)), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headingS, composer, 0, 0, 65530);
                unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Without a title the logo is shown instead
            if (unit == null) {
                ImageKt.Image(PainterResources_androidKt.painterResource(logoResId, composer, 0), StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_accessibility_logo_cibc, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
            }
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
