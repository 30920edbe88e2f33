/*
 * Holds every argument of one screen call so that the same screen can be called again with those
 * arguments. The constructor used decides which screen that is and records it in variant. invoke
 * switches on variant, refreshes the two stored change masks, and passes the stored fields plus
 * the new composer to that screen. The shared extra field keeps the one argument whose type
 * differs between the two screens.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes either the multiple-bills screen (variant 0) or the single-bill portrait screen (variant 1).
 */
public final class PayBillScreenWrapper implements Function2 {
    /**
     * Only 0 or 1 is ever stored, but invoke routes any value other than 0 to the single-bill
     * screen.
     */
    public final int variant;
    public final BillPaymentUiState uiState;
    public final Function1 onSelect;
    // A List of payees for the single-bill screen, a Function0 for the multiple-bills screen.
    public final Object extra;
    public final boolean isLoading;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onAmountChange;
    public final Function0 onSubmit;
    public final BillPaymentViewModel viewModel;
    public final Function1 onEvent;
    /**
     * Change masks from the call this wrapper was built for. They are adjusted again on every
     * invoke and never updated in place.
     */
    public final int changed;
    public final int changed1;

    public PayBillScreenWrapper(boolean isLoading, Function1 onSelect, BillPaymentUiState uiState, Function0 onFirstAction, Function0 onSecondAction, Function1 onAmountChange, Function1 onEvent, Function0 onThirdAction, Function0 onSubmit, Function0 extraAction, BillPaymentViewModel viewModel, int changed, int changed1) {
        this.variant = 0;
        this.isLoading = isLoading;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onAmountChange = onAmountChange;
        this.onEvent = onEvent;
        this.onThirdAction = onThirdAction;
        this.onSubmit = onSubmit;
        this.extra = extraAction;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The BillPayment is stored in the wider uiState field, and the payee list in extra; invoke
     * later casts both back, which works only because this constructor is the one that sets
     * variant to 1.
     */
    public PayBillScreenWrapper(BillPaymentUiState.BillPayment billPayment, Function1 onSelect, List payees, boolean isLoading, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function1 onAmountChange, Function0 onSubmit, BillPaymentViewModel viewModel, Function1 onEvent, int changed, int changed1) {
        this.variant = 1;
        this.uiState = billPayment;
        this.onSelect = onSelect;
        this.extra = payees;
        this.isLoading = isLoading;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onAmountChange = onAmountChange;
        this.onSubmit = onSubmit;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg ) {
        Composer composer = (Composer) composerArg;
        switch ( this.variant ) {
            case 0: {
                // OR-ing 1 sets the lowest bit of the first mask, so the repeated call is marked
                // as forced, before updateChangedFlags adjusts the bits. The second mask is passed
                // through without that bit.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags( this.changed | 1 );
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags( this.changed1 );
                // extra is cast to Function0 here because the variant-0 constructor filled it from
                // extraAction.
                PayMultipleBillsKt.PayMultipleBillsScreen( isLoading, onSelect, uiState, onFirstAction, onSecondAction, onAmountChange, onEvent, onThirdAction, onSubmit, (Function0) extra, viewModel, composer, updatedChanged, updatedChanged1 );
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags( this.changed | 1 );
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags( this.changed1 );
                // Both casts rely on the second constructor, which stored a BillPayment in uiState
                // and a List in extra.
                PaySingleBillScreenKt.PaySingleBillPortraitScreen( (BillPaymentUiState.BillPayment) uiState, onSelect, (List) extra, isLoading, onFirstAction, onSecondAction, onThirdAction, onAmountChange, onSubmit, viewModel, onEvent, composer, updatedChanged, updatedChanged1 );
                return Unit.INSTANCE;
            }
        }
    }
}
