/*
 * Draws the clear-text icon. It loads the ic_clear_transparent drawable, tints it with the theme's
 * secondary text colour, and passes the clear accessibility string along with it. Nothing is
 * remembered, so each run reads the resources and theme again.
 */
package ui.sysatec.previews;

import com.norledex.composeui.interop.material3.IconKt;
import ui.colors.ThemeColorsInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearTextIconContent implements Function2 {
    /**
     * This instance is stateless and shared by every caller.
     */
    public static final ClearTextIconContent INSTANCE = new ClearTextIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, 6 & 3 = 2 skips, while 0 & 3 = 0 draws the icon.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856531912, changed, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$ClearTextIconButtonKt.lambda$1856531912.<anonymous> (ClearTextIconButton.kt:16)");
            }
            Painter painter = PainterResources_androidKt.painterResource(com.norledex.ui.R.drawable.ic_clear_transparent, composer, 0);
            // The colour is taken from EdesTheme's current colours through ThemeColorsInterop, so
            // a theme change seen at recomposition gives a new tint.
            long textSecondary = ThemeColorsInterop.getTextSecondary_0d7_KjU(EdesTheme.INSTANCE.getColors(composer, 6));
            IconKt.Icon_ww6aTOc_3(painter, StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_accessibility_clear, composer, 0), null, textSecondary, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
