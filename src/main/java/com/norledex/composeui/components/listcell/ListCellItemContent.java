/*
 * Composable lambda that draws one action cell with the captured color and cell data. It skips
 * when the runtime's flags and the composer allow it, and wraps the call in trace events while
 * tracing is on.
 */
package com.norledex.composeui.components.listcell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders a single action cell inside a list card
public final class ListCellItemContent implements Function2 {
    public final long color;
    public final ActionCellData data;

    public ListCellItemContent(long color, ActionCellData data) {
        this.color = color;
        this.data = data;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Skips only when the low two flag bits equal 2 and the composer is skipping; otherwise
        // the cell is drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1896471573, intValue, -1,
                        "com.norledex.composeui.components.listcell.ListCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ListCellAction.kt:92)");
            }
            // Passes the empty Modifier.Companion, so no layout changes are added here; color and
            // data come unchanged from the constructor.
            ListCellActionKt.ListCellAction_3IgeMak(Modifier.Companion, color, data, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
