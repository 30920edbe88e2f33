/*
 * Draws the password-visibility toggle icon for the ui state captured at construction. It shows
 * the toggle-on drawable when isPasswordVisible is true and the toggle-off drawable otherwise.
 * Neither icon has a content description, and both are square, sized to the theme's padding3Xs
 * spacing. When the changed mask allows skipping, nothing is drawn again.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import com.norledex.composeui.interop.SizeKt;
import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import ui.colors.ThemeSpacingInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    public final NewPasswordViewModel.PasswordScreenUiState uiState;

    public PasswordVisibilityIcon(NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState) {
        this.uiState = passwordScreenUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int iIntValue = ((Number) changedArg).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1420607291, iIntValue, -1, "com.norledex.edesauthmobile.screens.newpassword.PasswordScreenContent.<anonymous>.<anonymous>.<anonymous> (NewPasswordScreen.kt:309)");
            }
            // Each branch opens its own replace group with a distinct key, so a change in
            // visibility replaces the icon group instead of reusing the slots of the other branch.
            if (this.uiState.isPasswordVisible()) {
                composer.startReplaceGroup(-1295866198);
                // This call passes 0L for the tint, with a different trailing mask from the other
                // branch, whereas the toggle-off icon passes an explicit Unspecified color.
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, com.norledex.ui.R.drawable.ic_cibc_toggle_on, composer, 6), null, SizeKt.size_3ABfNKs(Modifier.Companion, ThemeSpacingInterop.getPadding3Xs_D9Ej5fM(EdesTheme.INSTANCE.getSpacing(composer, 6))), 0L, composer, 48, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1295544077);
                // A Color.Unspecified tint makes the Material3 Icon draw the vector in its own
                // colors, with no tint applied.
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, com.norledex.ui.R.drawable.ic_cibc_toogle_off, composer, 6), null, SizeKt.size_3ABfNKs(Modifier.Companion, ThemeSpacingInterop.getPadding3Xs_D9Ej5fM(EdesTheme.INSTANCE.getSpacing(composer, 6))), Colors.getUnspecified_0d7_KjU(), composer, 3120, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
