/*
 * Composes an empty Box whose size is taken from the theme's generic spacing reference value,
 * giving a blank fixed-size block for preview layouts. Invoke either skips unchanged content or
 * emits that single box.
 */
package tilepreview;

import androidx.compose.foundation.layout.BoxKt;
import com.norledex.composeui.interop.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileContainerSpacerPreview implements Function2 {
    /**
     * Shared instance; nothing is stored on it between calls.
     */
    public static final TileContainerSpacerPreview instance = new TileContainerSpacerPreview();
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changed).intValue();
        // Reuses the previous output only when the low two bits of the flags are 2 and the
        // composer is skipping. Flags 2 skip; flags 0 render.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-896361789, intValue, -1, "com.norledex.composeui.components.tiles.ComposableSingletons$TileContainerKt.lambda$-896361789.<anonymous> (TileContainer.kt:145)");
            }
            // The size is read from the spacing of the current MaterialTheme through the composer,
            // so changing the theme's reference value resizes this box with no edit here.
            BoxKt.Box(SizeKt.size_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef100_D9Ej5fM()), composer, 0);
            // Closes the trace event opened above, under the same guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit whether or not the box was emitted.
        return Unit.INSTANCE;
    }
}
