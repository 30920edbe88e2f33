/*
 * Composable icon content that shows the on or off toggle drawable according to the $checked flag
 * captured at construction. The icon is sized by the theme's 3Xs padding value.
 */
package com.norledex.edesauthmobile.screens.login;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIconContent implements Function2<Composer, Integer, Unit> {
    public final boolean $checked;

    public ToggleIconContent(boolean z) {
        this.$checked = z;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int i = num.intValue();
        // Skips when the low two flag bits are 2 and the composer allows it. Because $checked is
        // final, showing a new value needs a new instance.
        if ((i & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1506858337, i, -1, "com.norledex.edesauthmobile.screens.login.RememberCardRow.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:639)");
            }
            if (this.$checked) {
                // Each branch opens its own replace group with a distinct key, so switching
                // $checked swaps the whole group instead of reusing the other icon's slots.
                composer2.startReplaceGroup(181507750);
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, com.norledex.ui.R.drawable.ic_cibc_toggle_on, composer2, 6), null, SizeKt.size_3ABfNKs(Modifier.Companion, EdesTheme.INSTANCE.getSpacing(composer2, 6).getPadding3Xs_D9Ej5fM()), 0L, composer2, 48, 8);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(181829871);
                // Where the on branch passes 0L as the color, this branch passes the unspecified
                // color value explicitly.
                IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, com.norledex.ui.R.drawable.ic_cibc_toogle_off, composer2, 6), null, SizeKt.size_3ABfNKs(Modifier.Companion, EdesTheme.INSTANCE.getSpacing(composer2, 6).getPadding3Xs_D9Ej5fM()), Colors.getUnspecified_0d7_KjU(), composer2, 3120, 0);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
