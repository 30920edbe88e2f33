/*
 * Draws the fixed close icon with the fixed close accessibility string, tinted with a color the
 * caller chooses. As a composable body, it redraws only when the changed mask and the composer do
 * not allow a skip.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonIcon implements Function2 {
    /**
     * Packed Compose color value, passed straight to the icon as its tint.
     */
    public final long tint;

    public CloseButtonIcon(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 2 and a skipping composer the body is skipped; any other value in the low
        // two bits draws again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1335226845, changed, -1, "com.norledex.composeui.components.CloseButton.<anonymous> (CenterTopAppBar.kt:84)");
            }
            // Unlike the white-tinted icons, this call uses the caller's tint.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_close_white, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_button_close, composer, 0), null, this.tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
