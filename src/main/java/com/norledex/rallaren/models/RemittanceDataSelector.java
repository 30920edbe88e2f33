/*
 * Reads the view model's current remittance info, error state and base money transfer each time it
 * is invoked, and returns one of three results picked by the selector fixed at construction.
 * Nothing is cached, so each call reflects the latest values.
 */
package com.norledex.rallaren.models;

import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer;
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RemittanceDataSelector implements Function0 {
    // 0: has remittance data, 1: has message, otherwise: message text
    public final int selectorType;
    public final RallarenRemittanceInfoViewModel viewModel;

    /**
     * The selector is stored without a check, so any value other than 0 or 1 falls into the text
     * branch.
     */
    public RemittanceDataSelector(RallarenRemittanceInfoViewModel rallarenRemittanceInfoViewModel, int i) {
        this.selectorType = i;
        this.viewModel = rallarenRemittanceInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selectorType) {
            case 0:
                RemittanceInfo value = this.viewModel.getRemittanceInfo().getValue();
                Collection structuredRemittanceInformation;
                List errorState;
                // True if the structured remittance list is non-empty or the error-state list is
                // non-empty; for example, null info with one error entry still yields true.
                return Boolean.valueOf((value != null && (structuredRemittanceInformation = value.getStructuredRemittanceInformation()) != null && !structuredRemittanceInformation.isEmpty()) || ((errorState = (List) this.viewModel.getRemittanceInfoErrorState().getValue()) != null && !errorState.isEmpty()));
            case 1:
                RemittanceInfo value2 = this.viewModel.getRemittanceInfo().getValue();
                String message;
                // Falls back to the transfer memo only when the message is null or zero length,
                // and the memo is tested the same way.
                if (value2 == null || (message = value2.getMessage()) == null || message.length() <= 0) {
                    EmtBaseMoneyTransfer value3 = this.viewModel.getEmtBaseMoneyTransfer().getValue();
                    String memo = value3 != null ? value3.getMemo() : null;
                    if (memo == null || memo.length() <= 0) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            default:
                RemittanceInfo value4 = this.viewModel.getRemittanceInfo().getValue();
                String message2;
                // Unlike case 1, any non-null message is returned here, even a zero-length one,
                // without checking the memo.
                if (value4 != null && (message2 = value4.getMessage()) != null) {
                    return message2;
                }
                EmtBaseMoneyTransfer value5 = this.viewModel.getEmtBaseMoneyTransfer().getValue();
                if (value5 != null) {
                    return value5.getMemo();
                }
                // Reached only when both info and transfer are null.
                return null;
        }
    }
}
