/*
 * Stores every argument of a PaySingleBillScreen call and repeats that call when invoked with a
 * composer, so Compose can recompose the screen with the same inputs. invoke ignores its second
 * argument and uses the stored masks, passing the first with its lowest bit set. The Function1
 * kept in changedFlags is passed to the screen as its last ordinary argument, before the composer.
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
 * Recomposes PaySingleBillScreen with the captured arguments.
 */
public final class PaySingleBillScreenWrapper implements Function2 {

    public final BillPaymentUiState.BillPayment billPayment;
    public final Function1 onSelect;
    public final List payees;
    /**
     * payees and selectedPayees are both plain Lists, so only their position in the call tells the
     * screen which is which.
     */
    public final List selectedPayees;
    public final boolean isLoading;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onAmountChange;
    public final Function1 changedFlags;

    public final Function0 onSubmit;

    public final BillPaymentViewModel viewModel;

    public final int changed;

    public final int changed1;

    /**
     * The parameter order matches the order in which invoke forwards the values to
     * PaySingleBillScreen, so the stored values go through by position unchanged.
     */
    public PaySingleBillScreenWrapper(
                        BillPaymentUiState.BillPayment billPayment,
                        Function1 onSelect,
                        List payees,
                        List selectedPayees,
                        boolean isLoading,
                        Function0 onFirstAction,
                        Function0 onSecondAction,
                        Function0 onThirdAction,
                        Function1 onAmountChange,
                        Function0 onSubmit,
                        BillPaymentViewModel viewModel,
                        Function1 changedFlags,
                        int changed,
                        int changed1
                        ) {

        this.billPayment = billPayment;
        this.onSelect = onSelect;
        this.payees = payees;
        this.selectedPayees = selectedPayees;
        this.isLoading = isLoading;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onAmountChange = onAmountChange;
        this.onSubmit = onSubmit;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument, Compose's changed mask for this call, is never read.
        Composer $composer = (Composer) o;
        // A stored changed of 0 is passed as updateChangedFlags(1), with the lowest bit set so
        // that Compose recomposes instead of skipping. changed1 is passed through
        // updateChangedFlags without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        PaySingleBillScreenKt.PaySingleBillScreen(
                billPayment,
                onSelect,
                payees,
                selectedPayees,

                isLoading,
                onFirstAction,
                onSecondAction,
                onThirdAction,

                onAmountChange,
                onSubmit,
                viewModel,
                changedFlags,
                $composer,
                updatedChanged,
                updatedChanged1
        );
        return Unit.INSTANCE;
    }
}
