/*
 * Composable content that lays out a list of entry points as tappable tiles. For each entry it
 * resolves the label string, builds cell data from the entry's icon and label, and remembers a
 * click callback made from the action and that entry. It then emits a TileContainer whose content
 * is an ActionCellContent with the shared color. An empty list emits no tiles.
 */
package com.norledex.more.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.listcell.ActionCellData;
import com.norledex.composeui.components.tiles.TileContainerKt;
import com.norledex.more.ui.EntryPoint;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TileListContent implements Function2 {
    public final List entryPoints;
    public final long color;
    public final Function2 action;

    public TileListContent(List entryPoints, long color, Function2 action) {
        this.entryPoints = entryPoints;
        this.color = color;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The whole list is skipped only when the low two bits are 2 and the composer is skipping;
        // changed = 3 rebuilds every tile.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1621305296, changed, -1,
                        "com.norledex.more.ui.views.MoreScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MoreScreen.kt:364)");
            }
            for (EntryPoint entryPoint : (List<EntryPoint>) this.entryPoints) {
                Integer icon = entryPoint.getIcon();
                String strStringResource = StringResources_androidKt.stringResource(entryPoint.getLabel(), composer, 0);
                // ActionCellData takes its defaults except the icon, as trailing icon, and the
                // label.
                ActionCellData actionCellData = new ActionCellData("", null, icon, strStringResource, null, null, null, null, true);
                // Each iteration opens and closes its own group, so every tile's remembered
                // callback sits in a separate slot and is rebuilt only when the action or that
                // entry changes.
                composer.startReplaceGroup(-1633490746);
                Function2 function2 = this.action;
                boolean zChanged = composer.changed(function2) | composer.changedInstance(entryPoint);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new EntryPointRouteAction(function2, entryPoint, 5);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                long j = this.color;
                // rememberComposableLambda keeps the cell content under key 50355764, the same key
                // ActionCellContent traces with; the color j goes to both the container and the
                // cell.
                TileContainerKt.TileContainer_aFxGd70(null, true, j, false, false, function0, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(50355764, true, new ActionCellContent(j, actionCellData), composer, 54), composer, 12610608, 65);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
