/*
 * Composable lambda that draws a secondary button from values captured at construction. When
 * invoked it skips the group if the composer reports nothing to redo. Otherwise it calls
 * ButtonSecondary with the stored modifier, text, weight, enabled flag and click callback, wrapped
 * in trace events that fire only while tracing is active.
 */
package linkaccount.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.button.ButtonSecondaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountSecondaryButtonContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final float weight;

    public LinkedAccountSecondaryButtonContent(Modifier modifier, String text, float weight, boolean enabled, Function0 onClick) {
        this.modifier = modifier;
        this.text = text;
        this.weight = weight;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits of changed equal to 2 plus an allowed skip mean the button is not redrawn;
        // any other combination redraws it.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-308579697, changed, -1, "com.norledex.linkaccount.ui.components.LinkedAccountSecondaryButton.<anonymous> (LinkedAccountSecondaryButton.kt:27)");
            }
            ButtonSecondaryKt.ButtonSecondary(this.modifier, this.text, this.weight, this.enabled, this.onClick, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
