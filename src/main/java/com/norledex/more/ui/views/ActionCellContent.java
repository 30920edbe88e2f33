/*
 * Renders one action cell as composable content: when invoked with a composer and change flags, it
 * draws ListCellAction with the stored color and cell data, or lets the composer skip the group.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.listcell.ActionCellData;
import com.norledex.composeui.components.listcell.ListCellActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionCellContent implements Function2 {
    public final long color;
    public final ActionCellData cellData;

    public ActionCellContent(long color, ActionCellData actionCellData) {
        this.color = color;
        this.cellData = actionCellData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 (changed = 2) allow a skip while the composer is skipping;
        // changed = 3 gives 3 & 3 = 3, so the cell is always redrawn.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Same key as the rememberComposableLambda call in TileListContent that wraps this
                // object.
                ComposerKt.traceEventStart(50355764, changed, -1,
                        "com.norledex.more.ui.views.MoreScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MoreScreen.kt:381)");
            }
            ListCellActionKt.ListCellAction_3IgeMak(Modifier.Companion, this.color, this.cellData, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
