/*
 * Captures every argument of a TabContentScreen call and, when invoked with a Composer, calls
 * CancelBIllPaymentsHistoryScreenKt.TabContentScreen again with them. That call takes two
 * changed-flag words plus a flags word for extra arguments, and the wrapper keeps all three.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Unlike DeferredComposable, it serves a single target, so fields keep their own types and invoke
 * needs no casts.
 */
public final class TabContentScreenWrapper implements Function2 {
    public final int changedFlags;
    public final int changedFlags1;
    public final int extraFlags;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Payee payee;
    public final List payees;
    /**
     * Index of the chosen tab, passed through unchanged.
     */
    public final int selectedTab;
    public final List tabs;
    public final CancelBillPaymentsViewModel viewModel;

    public TabContentScreenWrapper(Modifier modifier, List list, int selectedTab, CancelBillPaymentsViewModel cancelBillPaymentsViewModel, Payee payee, List list2, Function0 onBack, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function0 onConfirm, int changedFlags, int changedFlags1, int extraFlags) {
        this.modifier = modifier;
        this.tabs = list;
        this.selectedTab = selectedTab;
        this.viewModel = cancelBillPaymentsViewModel;
        this.payee = payee;
        this.payees = list2;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flags word gets bit 0 set before updateChangedFlags, so 4 becomes 5; the
        // second word is updated as stored, and extraFlags is passed without change.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Arguments go in the same order the constructor took them, with the composer placed
        // before the three flag words.
        CancelBIllPaymentsHistoryScreenKt.TabContentScreen(this.modifier, this.tabs, this.selectedTab, this.viewModel, this.payee, this.payees, this.onBack, this.onRetry, this.onSelect, this.onDismiss, this.onConfirm, composer, updateChangedFlags, updateChangedFlags1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
