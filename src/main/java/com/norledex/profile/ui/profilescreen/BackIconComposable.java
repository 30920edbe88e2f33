/*
 * Draws the back-button icon as a composable lambda that takes a Composer and a changed-flags
 * integer. It loads the back vector drawable, tints it with the theme's primary colour and labels
 * it with the localized back string. The class holds no state, so one shared INSTANCE is enough.
 */
package com.norledex.profile.ui.profilescreen;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.profile.R;
import com.norledex.theme.BankingTheme;
import ui.colors.ThemeColorsInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconComposable implements Function2 {

    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 2, 2 & 3 is 2, so the earlier output is kept when the composer reports
        // skipping. With changed = 0 or 3 the low bits differ from 2, so the icon is built again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-360107561, changed, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$ProfileScreenKt.lambda$-360107561.<anonymous> (ProfileScreen.kt:611)");
            }
            ImageVector vectorResource = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_back_button, composer, 6);
            // The colour is read from BankingTheme through the composer, so the tint follows
            // whichever theme is current.
            long primary_0d7_KjU = ThemeColorsInterop.getPrimary_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable));
            String stringResource = StringResources_androidKt.stringResource(R.string.back, composer, 0);
            IconKt.Icon_ww6aTOc(vectorResource, stringResource, null, primary_0d7_KjU, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
