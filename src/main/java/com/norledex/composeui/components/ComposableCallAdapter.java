/*
 * Stores one set of arguments for five composables that take the same parameter list: a Modifier,
 * three strings, a no-argument callback, a changed mask and a default mask. The selector chosen at
 * construction decides which composable invoke calls. Every branch casts the first argument to a
 * Composer, unboxes and ignores the second, and passes on the stored values. Only the changed mask
 * is altered on the way. One instance therefore replays a single call each time invoke runs.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.session.ui.views.InfoPopupDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Picks the target in invoke: 0 CategoryTile, 1 ProfileIcon, 2 TotalBalanceComponent, 3 the
     * session InfoPopupDialog, anything else the linkaccount InfoPopupDialog.
     */
    public final int selector;

    public ComposableCallAdapter(Modifier modifier, String firstText, String secondText, String thirdText, Function0 callback, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // defaultFlags is passed untouched, while changedFlags gets bit 0 set and is then
                // run through updateChangedFlags; the same pattern repeats in every branch.
                CategoryTileKt.CategoryTile(this.modifier, this.firstText, this.secondText, this.thirdText, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MastheadKt.ProfileIcon(this.modifier, this.firstText, this.secondText, this.thirdText, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TotalBalanceComponentKt.TotalBalanceComponent(this.modifier, this.firstText, this.secondText, this.thirdText, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same short name as the default branch but a different package; the import
                // resolves this one to the session dialog.
                InfoPopupDialogKt.InfoPopupDialog(this.modifier, this.firstText, this.secondText, this.thirdText, this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Any selector outside 0 to 3, including negative values, lands here, so an
            // out-of-range selector still renders the linkaccount dialog rather than failing.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                com.norledex.linkaccount.ui.components.InfoPopupDialogKt.InfoPopupDialog(this.modifier, this.firstText, this.secondText, this.thirdText, this.callback, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
