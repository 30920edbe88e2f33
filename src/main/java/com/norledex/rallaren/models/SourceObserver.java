/*
 * Serves as the callback for two sources feeding one MediatorLiveData, recomputing whether
 * account-number routing applies each time either source emits. The value written comes from the
 * view model, not from the emitted object, so the mediator tracks the view model's combined state.
 * The type code only decides how the incoming object is cast.
 */
package com.norledex.rallaren.models;

import androidx.lifecycle.MediatorLiveData;

import com.norledex.ebanking.models.EmtRecipient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceObserver implements Function1 {
    // 0: recipient source, otherwise: boolean source
    public final int sourceType;
    public final MediatorLiveData result;
    public final RallarenMoveMoneyViewModel viewModel;

    public SourceObserver(MediatorLiveData mediatorLiveData, RallarenMoveMoneyViewModel rallarenMoveMoneyViewModel, int i) {
        this.sourceType = i;
        this.result = mediatorLiveData;
        this.viewModel = rallarenMoveMoneyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.sourceType) {
            // Both branches set the same result; an emitted object of the wrong type for the
            // chosen code throws ClassCastException at the cast.
            case 0:
                EmtRecipient it = (EmtRecipient) obj;
                this.result.setValue(this.viewModel.isAccountNumberRoutingApplicable());
                return Unit.INSTANCE;
            default:
                Boolean it2 = (Boolean) obj;
                this.result.setValue(this.viewModel.isAccountNumberRoutingApplicable());
                return Unit.INSTANCE;
        }
    }
}
