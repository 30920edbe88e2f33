/*
 * Holds the arguments for one of three composables that share the shape (object, long, object,
 * flags, defaults), so a restarted scope can call the right one again. The caller passes the
 * variant directly. invoke casts firstArgument and thirdArgument to the types that the variant
 * needs, so a mismatched combination fails with ClassCastException when invoke runs, not when the
 * object is built.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.accounts.cips.ui.components.HeaderKt;
import com.norledex.composeui.components.listcell.ActionCellData;
import com.norledex.composeui.components.listcell.ListCellActionKt;
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogButtonLambda implements Function2 {
    // Selects the composable to recompose: 0 search button, 1 list cell action, otherwise header.
    public final int variant;
    /**
     * Its type depends on the variant: a Modifier for 0 and 1, or an
     * AccountDetailsSectionWithHeaderInfo otherwise.
     */
    public final Object firstArgument;
    public final long color;
    /**
     * Its type depends on the variant: a Function0 click handler for 0, an ActionCellData for 1,
     * or a String for the header.
     */
    public final Object thirdArgument;
    /**
     * These are the caller's changed flags. On each branch the lowest bit is set before they are
     * passed to updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as the defaults mask of each target.
     */
    public final int defaults;

    /**
     * The variant is not checked. Any value other than 0 or 1 selects the header branch.
     */
    public AlertDialogButtonLambda(Object firstArgument, int changed, Object thirdArgument, int defaults, int variant, long color) {
        this.variant = variant;
        this.firstArgument = firstArgument;
        this.color = color;
        this.thirdArgument = thirdArgument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.firstArgument;
                long searchColor = this.color;
                Function0 onClick = (Function0) this.thirdArgument;
                int searchChanged = this.changed;
                ((Integer) changedArg).intValue();
                // The incoming flags argument is ignored. For example, stored flags of 6 become 6
                // | 1 = 7 before updateChangedFlags.
                CenterTopAppBarKt.SmartSearchButton_3IgeMak(modifier, searchColor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(searchChanged | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Modifier cellModifier = (Modifier) this.firstArgument;
                long cellColor = this.color;
                ActionCellData actionCellData = (ActionCellData) this.thirdArgument;
                int cellChanged = this.changed;
                ((Integer) changedArg).intValue();
                ListCellActionKt.ListCellAction_3IgeMak(cellModifier, cellColor, actionCellData, composer, RecomposeScopeImplKt.updateChangedFlags(cellChanged | 1), this.defaults);
                return Unit.INSTANCE;
            // This branch is reached for every variant that is neither 0 nor 1, including negative
            // values.
            default:
                AccountDetailsSectionWithHeaderInfo accountDetailsSectionWithHeaderInfo = (AccountDetailsSectionWithHeaderInfo) this.firstArgument;
                long headerColor = this.color;
                String headerText = (String) this.thirdArgument;
                int headerChanged = this.changed;
                ((Integer) changedArg).intValue();
                HeaderKt.Header_3IgeMak(accountDetailsSectionWithHeaderInfo, headerColor, headerText, composer, RecomposeScopeImplKt.updateChangedFlags(headerChanged | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
