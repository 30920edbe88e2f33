/*
 * Re-runs the account information tab composable when Compose restarts its scope, replaying the
 * arguments captured at construction with the saved change and default flags. The runtime calls
 * invoke with a composer and an int. The int is unboxed but not used, since changed and
 * defaultFlags describe the original call.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionAccountsBottomSheet implements Function2 {
    public final int selectedIndex;
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final List items;
    public final Function1 onItemSelected;
    public final boolean enabled;

    /**
     * The constructor order differs from the call order in invoke, where selectedIndex moves to
     * third place after modifier and items. Keep both in step if the tab's signature changes.
     */
    public ActionAccountsBottomSheet(int selectedIndex, int changed, int defaultFlags, Modifier modifier, List items, Function1 onItemSelected, boolean enabled) {
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 0 marks the replay as a forced recomposition before the saved flags are
        // passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccountInformationTabKt.AccountInformationTab(this.modifier, this.items, this.selectedIndex, this.onItemSelected, this.enabled, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
