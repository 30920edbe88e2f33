/*
 * Shared composable content that draws a white close icon for the proactive chat button. Each run
 * skips when Compose allows it. Otherwise it loads the close drawable and an accessibility label
 * from resources, sizes the icon from the theme's spacing values and emits it. When tracing is on,
 * this work runs inside trace events.
 */
package com.norledex.composeui.components.chat;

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

final public class ProactiveChatCloseIconLambda implements Function2 {
    /**
     * A single instance serves every caller, because the content captures no state.
     */
    public static final ProactiveChatCloseIconLambda instance = new ProactiveChatCloseIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Nothing changed and the composer may skip this group
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1057516091, changed, -1,
                        "com.norledex.composeui.components.chat.ComposableSingletons$ProactiveChatFABComponentKt.lambda$-1057516091.<anonymous> (ProactiveChatFABComponent.kt:217)");
            }
            // The string resource gives screen readers a label for the icon, and the size is read
            // from the theme spacing, so a theme change resizes the icon without touching this
            // code.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.norledex.composeui.R.drawable.ic_close_white, composer, 0),
                    StringResources_androidKt.stringResource(com.norledex.composeui.R.string.accessibility_button_close, composer, 0),
                    SizeKt.size_3ABfNKs(Modifier.Companion,
                            ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric()
                                    .getSizeRef15_D9Ej5fM()),
                    Colors.getWhite_0d7_KjU(), composer, 3072, 0);
            // Closes the trace opened above; both checks use the same condition, so start and end
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
