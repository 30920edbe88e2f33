/*
 * Draws the back-arrow icon used as a navigation icon, as a Compose lambda that takes a composer
 * and a changed-flags word. The constructor fixes the tint choice once. Each composition loads the
 * arrow drawable, picks the tint, and passes both to the shared Icon composable with a localized
 * go-back description and a square size taken from the theme spacing.
 */
package com.norledex.transferfunds.ui.screen;

import com.norledex.composeui.interop.SizeKt;
import androidx.compose.material.MaterialTheme;
import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.theme.BankingTheme;
import com.norledex.theme.ThemeKt;

import ui.colors.ThemeColorsInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Back navigation icon, tinted gray or with the theme's primary color.
public final class BackIconComposable implements Function2 {
    /**
     * When true the tint is the fixed gray; when false it is read from the banking theme's colors
     * during composition.
     */
    public final boolean useGrayTint;

    public BackIconComposable(boolean useGrayTint) {
        this.useGrayTint = useGrayTint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int i = changedFlags & 3;
        // When the low two bits equal 2 (for example flags 6) nothing forced a recompose, so if
        // the composer may skip, the icon drawn last time is kept; flags 3 fall through and
        // redraw.
        if (i == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1514601174, changedFlags, -1, "com.norledex.transferfunds.ui.screen.TransferFundsFormScreen.<anonymous>.<anonymous>.<anonymous> (TransferFundsFormScreen.kt:152)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(com.norledex.transferfunds.R.drawable.ic_arrow_back_actionbar, composer2, 0);
            // The theme color read happens on only one branch, so it gets its own replace group in
            // the slot table.
            composer2.startReplaceGroup(462190017);
            long iconTint = this.useGrayTint ? Colors.getGray_0d7_KjU() : ThemeColorsInterop.getPrimary_0d7_KjU(BankingTheme.INSTANCE.getColors(composer2, BankingTheme.$stable));
            composer2.endReplaceGroup();
            // The content description comes from the go-back string so accessibility services
            // announce the icon. The size is the theme's 48 reference size.
            IconKt.Icon_ww6aTOc_3(painterResource, StringResources_androidKt.stringResource(com.norledex.composeui.R.string.accessibility_button_go_back, composer2, 0), SizeKt.size_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer2, MaterialTheme.$stable).getGeneric().getSizeRef48_D9Ej5fM()), iconTint, composer2, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

}
