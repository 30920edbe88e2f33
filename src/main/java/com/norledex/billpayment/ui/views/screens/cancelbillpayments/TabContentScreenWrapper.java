/*
 * Re-invokes TabContentScreen with the arguments captured at its first call. The constructor
 * stores the modifier, tab list, selected index, view model, payee data and five callbacks. invoke
 * passes them back in the same order together with the current composer. The class carries two
 * changed-flag words and one extra flag word, matching the screen's three trailing integers.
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
     * Index into tabs; no bounds check happens here.
     */
    public final int selectedTab;
    public final List tabs;
    public final CancelBillPaymentsViewModel viewModel;

    public TabContentScreenWrapper(Modifier modifier, List list, int i, CancelBillPaymentsViewModel cancelBillPaymentsViewModel, Payee payee, List list2, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.tabs = list;
        this.selectedTab = i;
        this.viewModel = cancelBillPaymentsViewModel;
        this.payee = payee;
        this.payees = list2;
        this.onBack = function0;
        // Constructor order is back, retry, select, dismiss, confirm, which is the same order
        // invoke passes them on.
        this.onRetry = function02;
        this.onSelect = function1;
        this.onDismiss = function03;
        this.onConfirm = function04;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets the forced bit; the second is normalized without it, and
        // extraFlags is passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        CancelBIllPaymentsHistoryScreenKt.TabContentScreen(this.modifier, this.tabs, this.selectedTab, this.viewModel, this.payee, this.payees, this.onBack, this.onRetry, this.onSelect, this.onDismiss, this.onConfirm, composer, updateChangedFlags, updateChangedFlags1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
