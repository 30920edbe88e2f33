/*
 * Draws a white icon whose drawable and accessibility text come from resource ids fixed at
 * construction, sized by a theme spacing value. It runs as a two-argument composable body that
 * takes the composer and a changed mask. When the mask and the composer allow it, the whole body
 * is skipped and the earlier output stays. Otherwise the icon is drawn, wrapped in trace events
 * when tracing is on.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.SizeKt;
import com.norledex.composeui.interop.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLiveChatButtonIcon implements Function2 {
    /**
     * Drawable resource id handed to painterResource on every call that is not skipped.
     */
    public final int iconRes;
    /**
     * String resource id used as the icon's accessibility description.
     */
    public final int labelRes;

    public ActionLiveChatButtonIcon(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Both conditions must hold to skip. For example, changed = 2 gives 2 & 3 = 2, so a
        // skipping composer keeps the old icon, while changed = 0 or 1 always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end sit behind the same isTraceInProgress check, so a started event is
            // closed in the same call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-809852952, changed, -1, "com.norledex.composeui.components.ActionLiveChatButton.<anonymous> (CenterTopAppBar.kt:252)");
            }
            // The size is read from the current theme's big-text top padding, so the icon follows
            // the theme instead of a fixed size.
            Modifier sizedModifier = SizeKt.size_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getPadding().getBigTextTopPadding_D9Ej5fM());
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), StringResources_androidKt.stringResource(this.labelRes, composer, 0), sizedModifier, Colors.getWhite_0d7_KjU(), composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
