/*
 * Re-invokes either the transaction tab content or the saved-cards bottom sheet with arguments
 * captured at the original call. Both constructors fill the same fields, but the two targets use
 * some of them for different types. In the bottom-sheet form, pagingItems holds a SheetState,
 * transactionType holds a Function1, and onFirstAction and onSecondAction hold no-argument
 * callbacks. invoke reads kind, casts each field back to the type that constructor stored, and
 * calls the target with its flags marked as forced.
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

public final class DeferredComposable implements Function2 {
    public final int changedFlags;
    public final int extraFlags;
    public final List items;
    // 0 restarts TabContent, otherwise SavedCardsBottomSheet
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a Function2 for tab content and a Function0 for the bottom sheet, which is why it is
     * typed as the common Function; onSecondAction follows the same rule.
     */
    public final Function onFirstAction;
    public final Function0 onFourthAction;
    public final Function onSecondAction;
    public final Function1 onSelect;
    public final Function0 onThirdAction;
    /**
     * LazyPagingItems for tab content, SheetState for the bottom sheet.
     */
    public final Object pagingItems;
    /**
     * BillPaymentTransactionType for tab content, a Function1 callback for the bottom sheet.
     */
    public final Object transactionType;

    public DeferredComposable(Modifier modifier, LazyPagingItems lazyPagingItems, BillPaymentTransactionType billPaymentTransactionType, List list, Function2 function2, Function2 function22, Function0 function0, Function0 function02, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.pagingItems = lazyPagingItems;
        this.transactionType = billPaymentTransactionType;
        this.items = list;
        this.onFirstAction = function2;
        this.onSecondAction = function22;
        this.onThirdAction = function0;
        this.onFourthAction = function02;
        this.onSelect = function1;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit so the re-invoked call is treated as forced; extraFlags is passed on
        // exactly as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                TabContentKt.TabContent(this.modifier, (LazyPagingItems) this.pagingItems, (BillPaymentTransactionType) this.transactionType, this.items, (Function2) this.onFirstAction, (Function2) this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onSelect, composer, updateChangedFlags, this.extraFlags);
                break;
            default:
                // Fields are read in the order the second constructor stored them, so
                // onFirstAction and onSecondAction become the seventh and eighth arguments, after
                // onFourthAction, and the modifier comes last.
                SavedCardsBottomSheetKt.SavedCardsBottomSheet(this.items, (SheetState) this.pagingItems, this.onThirdAction, this.onSelect, (Function1) this.transactionType, this.onFourthAction, (Function0) this.onFirstAction, (Function0) this.onSecondAction, this.modifier, composer, updateChangedFlags, this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Bottom-sheet constructor; the modifier is its last parameter, matching its position in the
     * sheet call.
     */
    public DeferredComposable(List list, SheetState sheetState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function0 function04, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.items = list;
        this.pagingItems = sheetState;
        this.onThirdAction = function0;
        this.onSelect = function1;
        this.transactionType = function12;
        this.onFourthAction = function02;
        this.onFirstAction = function03;
        this.onSecondAction = function04;
        this.modifier = modifier;
        this.changedFlags = i;
        this.extraFlags = i2;
    }
}
