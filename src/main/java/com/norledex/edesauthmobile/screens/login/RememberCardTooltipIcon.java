/*
 * Shared composable that draws the quick-tip icon for the remember-my-card row. The icon is tinted
 * with the theme's onSurface color and labelled by an accessibility string resource so screen
 * readers announce it.
 */
package com.norledex.edesauthmobile.screens.login;

import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RememberCardTooltipIcon implements Function2<Composer, Integer, Unit> {
    public static final RememberCardTooltipIcon INSTANCE = new RememberCardTooltipIcon();

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int i = num.intValue();
        // When the low two flag bits are 2 and the composer may skip, this returns at once after
        // skipToGroupEnd and the icon drawn before stays in place.
        if ((i & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1950703816, i, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$-1950703816.<anonymous> (LoginScreen.kt:611)");
        }
        ImageVector vector = VectorResources_androidKt.vectorResource(ImageVector.Companion, com.norledex.ui.R.drawable.ic_quick_tip, composer2, 6);
        // Reading the color through EdesTheme during composition keeps the tint in step with the
        // active theme.
        long onSurface = EdesTheme.INSTANCE.getColors(composer2, 6).getOnSurface_0d7_KjU();
        IconKt.Icon_ww6aTOc(vector, StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_accessibility_icon_remember_my_card_info_tool_tip, composer2, 0), null, onSurface, composer2, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
