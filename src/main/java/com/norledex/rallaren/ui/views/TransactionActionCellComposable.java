/*
 * Draws one tappable list cell for a move-money entry point. It builds the cell data from the
 * entry point's icon and label resource with a fixed chevron drawable, then hands it to the
 * list-cell action composable with the stored modifier and color. When the composer can skip, only
 * the group end is reached.
 */
package com.norledex.rallaren.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.components.listcell.ActionCellData;
import com.norledex.composeui.components.listcell.ListCellActionKt;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.MoveMoneyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionActionCellComposable implements Function2 {
    public final MoveMoneyViewModel.MoveMoneyEntryPoint entryPoint;
    public final Modifier modifier;
    /**
     * The color travels as a raw long and reaches ListCellAction_3IgeMak unchanged.
     */
    public final long color;

    public TransactionActionCellComposable(MoveMoneyViewModel.MoveMoneyEntryPoint moveMoneyEntryPoint, Modifier modifier, long color) {
        this.entryPoint = moveMoneyEntryPoint;
        this.modifier = modifier;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int intValue = ((Number) rawChanged).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1088457373, intValue, -1, "com.norledex.rallaren.ui.views.TransactionComponent.<anonymous>.<anonymous>.<anonymous> (TransactionComponent.kt:67)");
            }
            MoveMoneyViewModel.MoveMoneyEntryPoint moveMoneyEntryPoint = this.entryPoint;
            // The label is a string resource id, looked up on each composition through
            // stringResource. The icon comes from the entry point, the chevron resource is fixed,
            // and the remaining fields are null or false with the 497 mask for the callee's
            // defaults.
            ActionCellData actionCellData = new ActionCellData(null, moveMoneyEntryPoint.getIcon(), Integer.valueOf(R.drawable.chevron), StringResources_androidKt.stringResource(moveMoneyEntryPoint.getLabel(), composer, 0), null, null, null, null, false, 497, null);
            // The modifier and color come from the constructor, and the flags and defaults are
            // both 0.
            ListCellActionKt.ListCellAction_3IgeMak(this.modifier, this.color, actionCellData, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
