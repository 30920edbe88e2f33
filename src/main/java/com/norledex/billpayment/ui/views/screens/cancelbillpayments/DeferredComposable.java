/*
 * Stores the arguments of one of two composable calls so that invoking it with a Composer repeats
 * that call. The constructor used sets kind, and invoke switches on kind to call either TabContent
 * or SavedCardsBottomSheet. Each branch casts the shared fields back to the types its constructor
 * stored. Fields are reused by both calls under the same names, so a field's meaning depends on
 * kind.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.norledex.billpayment.data.model.BillPaymentTransactionType;
import com.norledex.threeds.ui.components.savedcards.SavedCardsBottomSheetKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once, so each instance replays the same arguments every time it is
 * invoked.
 */
public final class DeferredComposable implements Function2 {
    public final int changedFlags;
    public final int extraFlags;
    public final List items;
    // 0 restarts TabContent, otherwise SavedCardsBottomSheet
    public final int kind;
    public final Modifier modifier;
    public final Function onFirstAction;
    public final Function0 onFourthAction;
    public final Function onSecondAction;
    public final Function1 onSelect;
    public final Function0 onThirdAction;
    /**
     * Typed Object because it holds LazyPagingItems for kind 0 and SheetState for kind 1.
     */
    public final Object pagingItems;
    /**
     * Holds a BillPaymentTransactionType for kind 0 and the change-default-card Function1 for kind
     * 1.
     */
    public final Object transactionType;

    /**
     * Builds the TabContent variant; header and footer content go into the first two action slots
     * as Function2 values.
     */
    public DeferredComposable(Modifier modifier, LazyPagingItems lazyPagingItems, BillPaymentTransactionType billPaymentTransactionType, List list, Function2 headerContent, Function2 footerContent, Function0 onPrimaryAction, Function0 onError, Function1 onTransactionClick, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.pagingItems = lazyPagingItems;
        this.transactionType = billPaymentTransactionType;
        this.items = list;
        this.onFirstAction = headerContent;
        this.onSecondAction = footerContent;
        this.onThirdAction = onPrimaryAction;
        this.onFourthAction = onError;
        this.onSelect = onTransactionClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored flags 6 become 7; extraFlags is
        // passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                TabContentKt.TabContent(this.modifier, (LazyPagingItems) this.pagingItems, (BillPaymentTransactionType) this.transactionType, this.items, (Function2) this.onFirstAction, (Function2) this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onSelect, composer, updateChangedFlags, this.extraFlags);
                break;
            default:
                // The casts here rely on the second constructor having put SheetState, Function1
                // and Function0 values in these fields; an instance from the first constructor
                // sets kind 0 and never reaches this branch.
                SavedCardsBottomSheetKt.SavedCardsBottomSheet(this.items, (SheetState) this.pagingItems, this.onThirdAction, this.onSelect, (Function1) this.transactionType, this.onFourthAction, (Function0) this.onFirstAction, (Function0) this.onSecondAction, this.modifier, composer, updateChangedFlags, this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the saved-cards variant: back-click goes into onThirdAction, and cancel and list-edit
     * go into onFirstAction and onSecondAction, matching the order read back in invoke.
     */
    public DeferredComposable(List list, SheetState sheetState, Function0 onBackClick, Function1 onRemoveIconClick, Function1 onChangeDefaultCard, Function0 onNewCardClick, Function0 onCancelClick, Function0 onSavedCardListEditClick, Modifier modifier, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.items = list;
        this.pagingItems = sheetState;
        this.onThirdAction = onBackClick;
        this.onSelect = onRemoveIconClick;
        this.transactionType = onChangeDefaultCard;
        this.onFourthAction = onNewCardClick;
        this.onFirstAction = onCancelClick;
        this.onSecondAction = onSavedCardListEditClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
