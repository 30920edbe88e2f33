/*
 * Draws the chat bot action icon from a painter and modifier supplied by the caller. The icon is
 * sized to 32 dp, tinted white and labelled with the chat notification badge string for screen
 * readers. Both fields are fixed at construction, so every pass that is not skipped draws the same
 * icon.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.SizeKt;
import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionChatBotIcon implements Function2 {
    /**
     * This is the caller's base modifier; the size is added on top of it rather than replacing it.
     */
    public final Modifier modifier;
    public final Painter painter;

    public ActionChatBotIcon(Modifier modifier, Painter painter) {
        this.modifier = modifier;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits equal 2 and the composer can skip, the icon is left as it was last
        // drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1540704154, changed, -1, "com.norledex.composeui.components.ActionChatBot.<anonymous> (CenterTopAppBar.kt:234)");
            }
            // The number 32 becomes a Dp value, which is then used as the size in the modifier
            // given to the icon.
            float iconSize = Dp.constructor_impl(32);
            Modifier sizedModifier = SizeKt.size_3ABfNKs(this.modifier, iconSize);
            // The label is resolved through the composer on each pass that is not skipped, and it
            // becomes the icon's accessibility description.
            String contentDescription = StringResources_androidKt.stringResource(R.string.chat_notfication_badge_content_description, composer, 0);
            // The tint is white no matter what the painter contains.
            IconKt.Icon_ww6aTOc_3(this.painter, contentDescription, sizedModifier, Colors.getWhite_0d7_KjU(), composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
