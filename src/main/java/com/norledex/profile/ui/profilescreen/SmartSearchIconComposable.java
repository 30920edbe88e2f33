/*
 * Draws the smart-search icon as a stateless composable lambda shared through INSTANCE. It uses
 * the profile search vector drawable, tinted with the theme's primary colour and described by the
 * localized smart-search menu string.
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

public final class SmartSearchIconComposable implements Function2 {

    public static final SmartSearchIconComposable INSTANCE = new SmartSearchIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs again unless the low two bits of changed are exactly 2 and the composer
        // reports skipping. For changed = 1, 1 & 3 is 1, so the icon is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-597648250, changed, -1, "com.norledex.profile.ui.profilescreen.ComposableSingletons$ProfileScreenKt.lambda$-597648250.<anonymous> (ProfileScreen.kt:620)");
            }
            // The drawable, description string and colour are all looked up through the composer.
            // The colour comes from BankingTheme, so the tint follows the current theme, as the
            // back icon's does.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_profile_search, composer, 6), StringResources_androidKt.stringResource(R.string.menu_smart_search, composer, 0), null, ThemeColorsInterop.getPrimary_0d7_KjU(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable)), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
