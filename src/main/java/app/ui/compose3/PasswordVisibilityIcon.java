/*
 * Draws the password field's visibility icon. It loads the vector resource named by iconId, picks
 * an accessibility description that matches the current visibility, and tints the icon with the
 * theme's primary brand color. When the low flag bits and the composer allow skipping, it skips
 * the whole body instead.
 */
package app.ui.compose3;

import com.norledex.composeui.interop.material3.IconKt;
import ui.colors.ThemeColorsInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    public final int iconId;
    public final boolean passwordVisible;

    public PasswordVisibilityIcon(int iconId, boolean passwordVisible) {
        this.iconId = iconId;
        this.passwordVisible = passwordVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String stringResource;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skipping happens only when the low two bits are exactly 2 and the composer allows it;
        // for example, flags 2 with a skipping composer go to skipToGroupEnd, while flags 0 or 3
        // draw the icon.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Start and end tracing use the same guard, so an end event is only emitted when a
            // start could have been.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-624214028, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.login.PasswordTextField.<anonymous>.<anonymous>.<anonymous> (PasswordTextField.kt:149)");
            }
            ImageVector.Companion companion = ImageVector.Companion;
            int i = this.iconId;
            ImageVector imageVector = VectorResources_androidKt.vectorResource(companion, i, composer, 6);
            // A visible password gets the hide-password description and a hidden one gets the
            // show-password description. Each lookup runs in its own replace group, so toggling
            // passwordVisible swaps groups instead of mixing up remembered slots.
            if (this.passwordVisible) {
                composer.startReplaceGroup(1248454840);
                stringResource = StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_accessibility_icon_hide_password, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1248577848);
                stringResource = StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_accessibility_icon_show_password, composer, 0);
                composer.endReplaceGroup();
            }
            // The tint is read from the theme colors of the current composition, so a theme change
            // redraws the icon in the new color.
            IconKt.Icon_ww6aTOc(imageVector, stringResource, null, ThemeColorsInterop.getPrimaryBrand_0d7_KjU(EdesTheme.INSTANCE.getColors(composer, 6)), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
