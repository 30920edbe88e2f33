/*
 * Singleton composable lambda for the close icon. After the same change-mask skip check as the
 * back icon, it draws the white close drawable, using a localized close label as its content
 * description and the theme's onBackground color as its tint.
 */
package com.norledex.welcome.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1487814749, changed, -1, "com.norledex.welcome.components.ComposableSingletons$ManagePreferencesComposablesKt.lambda$-1487814749.<anonymous> (ManagePreferencesComposables.kt:82)");
            }
            // The description comes from a string resource and the tint from BankingTheme, both
            // read through the current composer, so a redraw picks up locale and theme changes.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.norledex.composeui.R.drawable.ic_close_white, composer, 0), StringResources_androidKt.stringResource(com.norledex.composeui.R.string.accessibility_button_close, composer, 0), null, BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getOnBackground_0d7_KjU(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
