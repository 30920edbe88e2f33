/*
 * Pushes observed remittance updates into the fragment's adapter, with the kind of update chosen
 * by a type code fixed at construction. Each change replaces one piece of adapter state and then
 * calls reset, so the adapter rebuilds from both the latest info and the latest error list. Code 0
 * expects a RemittanceInfo, and any other code expects a List.
 */
package com.norledex.rallaren.receivemoney.fragments;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;

import java.util.List;

import kotlin.reflect.KProperty;

public final class ReceiveMoneyObserver implements Observer {
    // 0: remittance info, otherwise: remittance error list
    public final int observerType;
    public final RallarenReceiveMoneyFragment fragment;

    public ReceiveMoneyObserver(RallarenReceiveMoneyFragment rallarenReceiveMoneyFragment, int i) {
        this.observerType = i;
        this.fragment = rallarenReceiveMoneyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                RemittanceInfo remittanceInfo = (RemittanceInfo) obj;
                KProperty[] kPropertyArr = RallarenReceiveMoneyFragment.delegatedProperties;
                // Setting the state must come before reset so the rebuild sees the new info; a
                // null info is passed on unchanged.
                this.fragment.getAdapter().setRemittanceInfo(remittanceInfo);
                this.fragment.getAdapter().reset();
                return;
            default:
                List remittanceErrorList = (List) obj;
                KProperty[] kPropertyArr2 = RallarenReceiveMoneyFragment.delegatedProperties;
                // As in case 0, the new error list is stored before reset so the rebuild includes
                // it.
                this.fragment.getAdapter().setRemittanceInfoErrorState(remittanceErrorList);
                this.fragment.getAdapter().reset();
                return;
        }
    }
}
