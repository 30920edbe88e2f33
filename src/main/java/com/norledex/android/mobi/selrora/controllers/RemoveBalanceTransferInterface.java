/*
 * Contract for removing an entry at a row location from the given RowGroup list with a
 * FormActionListener, plus two position-based operations left to implementers.
 */
package com.norledex.android.mobi.selrora.controllers;

import com.norledex.android.mobi.selrora.listeners.FormActionListener;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;

import java.util.ArrayList;

public interface RemoveBalanceTransferInterface {
    public void removeBalanceTransfer(int rowLocation, ArrayList<RowGroup<?>> rowGroups, FormActionListener formActionListener);

    public void resetBalanceTransferDataStartingAtPosition(int position);

    public void transferDataFromBelowBalanceTransfer(int position);
}
