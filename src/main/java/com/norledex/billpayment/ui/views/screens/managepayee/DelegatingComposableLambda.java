/*
 * Holds the arguments of one of five composable calls and replays that call when Compose restarts
 * its scope. Each constructor fixes kind from 0 to 4 and spreads its parameters over the three
 * object slots and two boolean slots in its own order. invoke switches on kind, and the matching
 * helper casts the slots back in that same order. Every helper forwards the stored changedFlags
 * with its lowest bit set through updateChangedFlags, passes the stored defaultFlags unchanged and
 * returns Unit.
 */
package com.norledex.billpayment.ui.views.screens.managepayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.composeui.components.AccountDetailsRowKt;
import com.norledex.composeui.components.listcell.ListCellActionKt;
import com.norledex.edesauthmobile.ui.views.components.password.PasswordTextFieldWithNoInlineShowHideButtonKt;
import com.norledex.threeds.ui.screens.confirmation.ConfirmationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

// Recompose callback that re-invokes one of several composables, chosen by kind
public final class DelegatingComposableLambda implements Function2 {
    /**
     * Set by whichever constructor was used; 0 to 3 each have their own case in invoke, and 4 or
     * any other value reaches the confirmation screen through the default branch.
     */
    public final int kind;
    /**
     * The three object slots hold different types per kind, so a slot written as a String by one
     * constructor may be read as a Modifier by another kind's helper; changing a constructor's
     * assignment order without changing its helper throws ClassCastException at recomposition.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final boolean flag0;
    public final boolean flag1;
    /**
     * Both flag words are stored as given and replayed on every invoke; only changedFlags is
     * altered, by OR-ing in 1 before updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DelegatingComposableLambda(ManagePayeesViewModel viewModel, Function0 action, boolean flag0, boolean flag1, Function0 otherAction, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.arg0 = viewModel;
        this.arg1 = action;
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.arg2 = otherAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DelegatingComposableLambda(Modifier modifier, String text, String secondaryText, boolean flag0, boolean flag1, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.arg0 = modifier;
        this.arg1 = text;
        this.arg2 = secondaryText;
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DelegatingComposableLambda(Modifier modifier, boolean flag0, boolean flag1, Function1 onItemAction, PersistentList items, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.arg0 = modifier;
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.arg1 = onItemAction;
        this.arg2 = items;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 puts the String value in arg0 and the Modifier in arg1, unlike kinds 1, 2 and 4,
     * where arg0 holds the Modifier.
     */
    public DelegatingComposableLambda(String value, boolean flag0, Modifier modifier, boolean flag1, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.arg0 = value;
        this.flag0 = flag0;
        this.arg1 = modifier;
        this.flag1 = flag1;
        this.arg2 = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * For kind 4 the message goes into arg2 and the action into arg1; invokeConfirmationScreen
     * reads arg2 then arg1, so the target still gets message before action.
     */
    public DelegatingComposableLambda(Modifier modifier, boolean flag0, boolean flag1, String message, Function0 action, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.arg0 = modifier;
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.arg2 = message;
        this.arg1 = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This is the composer Compose supplies when restarting the scope, and it is handed
        // straight to the chosen composable.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return invokeEditPayeeDetails(composer);
            case 1:
                return invokeAccountDetailsRow(composer);
            case 2:
                return invokeListCard(composer);
            case 3:
                return invokePasswordTextField(composer);
            default:
                return invokeConfirmationScreen(composer);
        }
    }

    private Unit invokeEditPayeeDetails(Composer composer) {
        // OR-ing in 1 sets the lowest bit of the stored changed word, which Compose reads as a
        // forced recomposition of the target rather than a skippable one.
        EditPayeeScreenKt.EditPayeeDetailsScreen((ManagePayeesViewModel) this.arg0, (Function0) this.arg1, this.flag0, this.flag1, (Function0) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeAccountDetailsRow(Composer composer) {
        // The two strings sit in arg1 and arg2 in constructor order, and the two flags follow
        // them.
        AccountDetailsRowKt.AccountDetailsRow((Modifier) this.arg0, (String) this.arg1, (String) this.arg2, this.flag0, this.flag1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeListCard(Composer composer) {
        // ListCard takes the flags before the callback and the list, matching kind 2's
        // constructor, which stored the callback in arg1 and the items in arg2.
        ListCellActionKt.ListCard((Modifier) this.arg0, this.flag0, this.flag1, (Function1) this.arg1, (PersistentList) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    private Unit invokePasswordTextField(Composer composer) {
        PasswordTextFieldWithNoInlineShowHideButtonKt.PasswordTextFieldWithNoInlineShowHideButton((String) this.arg0, this.flag0, (Modifier) this.arg1, this.flag1, (Function1) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    private Unit invokeConfirmationScreen(Composer composer) {
        ConfirmationScreenKt.ConfirmationScreenContent((Modifier) this.arg0, this.flag0, this.flag1, (String) this.arg2, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
