/*
 * LiveData observer for a TransactionRemittanceInformationBottomSheet. The type fixed at
 * construction decides whether each value is cast to RemittanceInfo or to an error list, and the
 * result is handed to the sheet's adapter, which is then reset.
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;

import java.util.List;

/**
 * Observer for observing changes in the remittance call and reacting.
 */
public final class RemittanceInfoObserver implements Observer {

    public final TransactionRemittanceInformationBottomSheet sheet;
    public final int observerType;

    public RemittanceInfoObserver(final TransactionRemittanceInformationBottomSheet sheet,
                           final int observerType) {
        this.observerType = observerType;
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(final Object result) {
        switch (observerType) {

            // Type 0 expects a RemittanceInfo and any other type expects a List; a value of the
            // wrong class throws ClassCastException.
            case 0:
                RemittanceInfo remittanceInfo = (RemittanceInfo) result;
                sheet.getAdapter().setRemittanceInfo(remittanceInfo);
                sheet.getAdapter().reset();
                break;
            default:
                List errors = (List) result;
                sheet.getAdapter().setRemittanceInfoErrorState(errors);
                sheet.getAdapter().reset();
                break;
        }
    }
}
